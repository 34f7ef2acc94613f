// Android build steps that Maven has no plugin for, run by gmavenplus at generate-sources:
//  1. walk the POM graph of the AAR dependencies the way Gradle does (highest requested version
//     wins, the project's dependencyManagement pins), fetch each AAR or jar, unpack the AARs and
//     put their classes.jar (and libs/*.jar) on the project's class paths;
//  2. stage src/main/java, minus the files listed in build-support/excluded.txt, as the source root;
//  3. run Debian's aapt (v1) over src/main/res and every AAR's res: crkj.eopen.R, the resource apk
//     that Robolectric loads, and one R class per library package with the values of this run;
//  4. write com/android/tools/test_config.properties for Robolectric.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

def base = project.basedir
def target = new File(project.build.directory)
def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories

// ---- 1. AAR graph ----
def pins = [:]
project.dependencyManagement?.dependencies?.each { pins[it.groupId + ':' + it.artifactId] = it.version }
def jetify = (project.properties['aar.jetify'] ?: '').split(/[\s,]+/).findAll { it } as Set
def skip = (project.properties['aar.skip'] ?: '').split(/[\s,]+/).findAll { it } as Set
// Maven filters project.artifacts anew for each plugin from the resolved set: read and extend that one
def resolvedField = org.apache.maven.project.MavenProject.getDeclaredField('resolvedArtifacts')
resolvedField.accessible = true
def resolved = resolvedField.get(project) ?: project.artifacts
def have = [:]
resolved.each { have[it.groupId + ':' + it.artifactId] = it }

def cmpVersion = { String a, String b ->
    def pa = a.split(/[.\-]/), pb = b.split(/[.\-]/)
    for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
        def x = i < pa.length ? pa[i] : '0', y = i < pb.length ? pb[i] : '0'
        if (x.isInteger() && y.isInteger()) { int c = x.toInteger() <=> y.toInteger(); if (c) return c }
        else { int c = x <=> y; if (c) return c }
    }
    0
}
def resolve = { String g, String a, String ext, String v, String classifier = '' ->
    def req = new ArtifactRequest(new DefaultArtifact(g, a, classifier, ext, v), repos, null)
    system.resolveArtifact(repoSession, req).artifact.file
}
def packagingCache = [:]
def packagingOf = { String g, String a, String v ->
    packagingCache.computeIfAbsent(g + ':' + a + ':' + v) {
        def pom = new XmlSlurper().parse(resolve(g, a, 'pom', v))
        def p = pom.packaging.text() ?: 'jar'
        p == 'aar' ? 'aar' : 'jar'
    }
}
def selected = [:]   // ga -> version
def queue = []
project.dependencies.findAll { it.type == 'aar' }.each { d ->
    selected[d.groupId + ':' + d.artifactId] = d.version
    queue << d.groupId + ':' + d.artifactId
}
def done = [:]
while (queue) {
    def ga = queue.remove(0)
    def v = selected[ga]
    if (done[ga] == v) continue
    done[ga] = v
    def (g, a) = ga.split(':')
    def desc = system.readArtifactDescriptor(repoSession,
            new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
    desc.dependencies.each { dep ->
        if (dep.optional || !(dep.scope in ['compile', 'runtime', ''])) return
        def da = dep.artifact
        def dga = da.groupId + ':' + da.artifactId
        if (dga in skip || have.containsKey(dga)) return
        def dv = pins[dga] ?: da.version
        if (dv.startsWith('[')) dv = dv.replaceAll(/[\[\]()]/, '').split(',')[0]
        if (!selected[dga] || (!pins[dga] && cmpVersion(dv, selected[dga]) > 0)) {
            selected[dga] = dv
            queue << dga
        }
    }
}

def unzip = { File zip, File dest ->
    new java.util.zip.ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}
def aarDir = new File(target, 'aar')
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def added = new LinkedHashSet(resolved)
def libs = []   // [name, dir, package]
def addJar = { String g, String a, String v, String classifier, File f, String scope = 'compile' ->
    def art = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', classifier, handler)
    art.file = f
    art.resolved = true
    added << art
}
selected.sort().each { ga, v ->
    def (g, a) = ga.split(':')
    if (packagingOf(g, a, v) == 'jar') {
        addJar(g, a, v, null, resolve(g, a, 'jar', v))
        return
    }
    def f = resolve(g, a, 'aar', v)
    def dir = new File(aarDir, "$g-$a-$v")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir()
        if (ga in jetify) {
            // built against the support library: rewrite it to AndroidX as Gradle's jetifier does
            def out = new File(target, "jetified/$g-$a-${v}.aar")
            out.parentFile.mkdirs()
            def processor = Processor.getField("Companion").get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, false, null)
            processor.transform2([new FileMapping(f, out)] as Set, true, false)
            f = out
        }
        unzip(f, dir)
        new File(dir, '.done').text = ''
    }
    def cj = new File(dir, 'classes.jar')
    if (cj.exists()) addJar(g, a, v, null, cj)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each {
        addJar(g, a, v, it.name - '.jar', it)
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? new XmlSlurper().parse(manifest).@package.text() : ''
    libs << [name: "$g-$a", dir: dir, pkg: pkg]
}
// AARs that Maven itself resolved (Robolectric's androidx.test:monitor): their classes.jar
resolved.findAll { it.type == 'aar' && !selected[it.groupId + ':' + it.artifactId] }.each { art ->
    def dir = new File(aarDir, "${art.groupId}-${art.artifactId}-${art.version}")
    if (!new File(dir, '.done').exists()) { unzip(art.file, dir); new File(dir, '.done').text = '' }
    addJar(art.groupId, art.artifactId, art.version, null, new File(dir, 'classes.jar'), art.scope)
}
project.resolvedArtifacts = added
log.info("android: ${libs.size()} AARs, ${added.size()} artifacts")

// ---- 2. staged sources ----
// -Dstage.all=true stages every file (to see the compile errors of the parts still left out);
// -Dstage.stay=true leaves out only what can't be made to compile (the list's part before "# -- waiting")
def listLines = new File(base, 'build-support/excluded.txt').readLines()
if (System.getProperty('stage.stay')) listLines = listLines.takeWhile { !it.startsWith('# -- waiting') }
def excluded = System.getProperty('stage.all') ? [] : listLines.collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }
// entries starting with stubs/ or src/test/java/ leave out stand-ins or tests; the others are
// relative to src/main/java
def stage = { File root, File staged, String prefix ->
    def rules = excluded.findAll { prefix ? it.startsWith(prefix) : !(it.startsWith('stubs/') || it.startsWith('src/test/java/')) }
            .collect { prefix ? it.substring(prefix.length()) : it }
    staged.deleteDir()
    staged.mkdirs()
    int count = 0
    if (!root.directory) return count
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = root.toPath().relativize(f.toPath()).toString()
        if (rules.any { rel == it || rel.startsWith(it.endsWith('/') ? it : it + '/') }) return
        def out = new File(staged, rel)
        out.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), out.toPath())
        count++
    }
    count
}
def staged = new File(target, 'staged/java')
def stagedStubs = new File(target, 'staged/stubs')
int stagedCount = stage(new File(base, 'src/main/java'), staged, '')
stage(new File(base, 'stubs'), stagedStubs, 'stubs/')
stage(new File(base, 'src/test/java'), new File(target, 'staged/test'), 'src/test/java/')
log.info("android: staged $stagedCount source files")

// ---- 3. aapt ----
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def resCopies = new File(target, 'aar-res')
def genR = new File(target, 'generated-sources/aapt')
def genLibR = new File(target, 'generated-sources/lib-r')
def apk = new File(target, 'resources.ap_')
def symbols = new File(target, 'aapt-symbols')
[genR, genLibR, symbols].each { it.deleteDir(); it.mkdirs() }
def newerAttrs = (project.properties['aapt.strip.attrs'] ?: '').split(/[\s,]+/).findAll { it }
def resDirs = []
libs.each { lib ->
    def res = new File(lib.dir, 'res')
    if (!res.directory || !res.list()) return
    def copy = new File(resCopies, lib.name)
    def marker = new File(resCopies, lib.name + '.done')
    if (!marker.exists()) {
        copy.deleteDir()
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            def rel = res.toPath().relativize(f.toPath()).toString()
            def out = new File(copy, rel)
            out.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { java.nio.file.Files.copy(f.toPath(), out.toPath()); return }
            def text = f.getText('UTF-8')
            // aapt v1 needs these rewrites of library res
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            if (rel.startsWith('values')) {
                text = text.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                text = text.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                text = text.replaceAll(/<dimen name="([^"]+)">(-?[0-9.]+)%<\/dimen>/, '<item name="$1" type="fraction">$2%</item>')
            } else {
                text = text.replaceAll(/"@id\//, '"@+id/')
            }
            newerAttrs.each { attr ->
                text = text.replaceAll(/\s*<item name="android:$attr">[^<]*<\/item>/, '')
                text = text.replaceAll(/\s+android:$attr="[^"]*"/, '')
                text = text.replaceAll(/\s*<attr name="android:$attr"\s*\/>/, '')
            }
            out.setText(text, 'UTF-8')
        }
        marker.text = ''
    }
    resDirs << copy
}
def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', frameworkRes,
           '-J', genR.path, '-F', apk.path, '--output-text-symbols', symbols.path]
if (appRes.directory) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (assets.directory) cmd += ['-A', assets.path]
def proc = cmd.execute()
def out = new StringBuffer(), err = new StringBuffer()
proc.consumeProcessOutput(out, err)
int rc = proc.waitFor()
if (rc != 0) {
    log.error(err.toString())
    throw new IllegalStateException("aapt failed ($rc)")
}
// values of this run, per "type name"
def values = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) values[m[0][2] + " " + m[0][3]] = [m[0][1], m[0][4]]
}
def byPkg = [:].withDefault { new TreeMap() }
libs.each { lib ->
    def rtxt = new File(lib.dir, 'R.txt')
    if (!lib.pkg || lib.pkg == 'crkj.eopen' || !rtxt.exists()) return
    rtxt.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
        if (!m) return
        def key = m[0][2] + " " + m[0][3]
        if (values[key]) byPkg[lib.pkg][key] = values[key]
    }
}
byPkg.each { pkg, entries ->
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    entries.groupBy { it.key.split(' ')[0] }.each { type, list ->
        sb << "  public static final class $type {\n"
        list.each { k, tv ->
            def name = k.split(' ')[1]
            def value = tv[0] == 'int[]' ? "new int[] ${tv[1]}" : tv[1]
            sb << "    public static final ${tv[0]} $name = $value;\n"
        }
        sb << "  }\n"
    }
    sb << "}\n"
    def f = new File(genLibR, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}
log.info("android: aapt made crkj.eopen.R and ${byPkg.size()} library R classes")
[staged, genR, genLibR, stagedStubs].each { project.addCompileSourceRoot(it.path) }

// ---- 4. Robolectric's test config ----
def testConfig = new File(target, 'generated-test-resources/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${apk.path}
android_merged_assets=${assets.path}
android_custom_package=crkj.eopen
"""
