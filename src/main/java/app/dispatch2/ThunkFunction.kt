package app.dispatch2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.camera.core.impl.utils.q_2
import androidx.compose.ui.platform.T_2
import androidx.compose.ui.platform.p_2
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import app.dynamic.adapter.HeartBarCommentAdapter
import app.dynamic.child.DynamicChildFragment
import app.friends2.FriendsNoticeFragment
import app.imagecache.CacheConfig
import app.imagecache.CachedDrawable
import app.imagecache.ExifInputStream
import app.imagecache.ImageMimeTypes
import app.imagecache.IndexedMetadata
import app.imagecache.PaintDefaults
import app.imagecache.SemaphoreDecoder
import app.imagecache.SourceExceptionTracker
import app.theme.AudioPlayerFragment
import app.theme.ThemeListFragment
import bitmapconfig.BitmapConfigs
import buffering.SourceBuffering
import classpath.ArchiveEntry
import classpath.ArchiveFormat
import classpath.ClasspathFileSystem
import com.amap.api.col._3sl.a0_2
import com.elravan.eopen.databinding.FragmentPlayAudioBinding
import com.elravan.eopen.databinding.LayoutHeartBarItemImage1Binding
import com.elravan.eopen.databinding.LayoutHeartBarItemVideoBinding
import com.elravan.eopen.databinding.LayoutSomeHeaderBinding
import com.elravan.eopen.dynamic.ui.TopicListActivity
import com.elravan.eopen.dynamic.view.HeartBarItemImage1View
import com.elravan.eopen.dynamic.view.HeartBarItemVideoView
import com.elravan.eopen.dynamic.view.TopicHeadersView
import com.elravan.eopen.player.PlayMediaActivity
import com.elravan.eopen.player.dialog.BottomPlayAudioDialog
import com.elravan.eopen.player.dialog.RewardDialog
import com.elravan.eopen.player.threed.Generate3DModelActivity
import com.elravan.eopen.player.vip.ChangeLanguageActivity
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.view.SwCallView
import com.didi.drouter.router.Request
import com.jeremyliao.liveeventbus.LiveEventBus
import compat.BitmapOptionsCompat
import connection.TlsConnection
import crkj.eopen.R
import dimension.Dimensions
import exif.ExifReader
import filesystem.ArchiveFileSystem
import filesystem.SourceInputStream
import numbers.Rounding
import pathfilter.ResourcePathFilter
import runtime.CombinedKey
import runtime.CompositionScheduler
import runtime.EntryGroup
import runtime.GroupEntry
import runtime.SchedulerState
import size.ImageSize
import textinput.InputViewHolder
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// A no-argument action whose behaviour is selected by caseIndex; each case works on the captured object.
class ThunkFunction(
    val caseIndex: Int,
    val captured: Any?) : kotlin.jvm.functions.Function0<Any?>
{

    constructor(target: T_2, source: p_2) : this(caseIndex = 5, captured = target)


    /**
     * Each case casts captured to its expected type, so a mismatched object throws
     * ClassCastException. Cases run only for their side effect return Unit.
     */
    override operator fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                val holder = captured as InputViewHolder
                // fullEditor = false gives a basic connection with no editable buffer.
                return BaseInputConnection(holder.view as View, false)
            }
            1 -> {
                val captured = captured as SemaphoreDecoder
                val source2 = captured.source
                val source = source2.source()
                val trackingSource = SourceExceptionTracker(source)
                val bufferedSource = SourceBuffering.buffer(trackingSource)
                val boundsOptions = BitmapFactory.Options()
                boundsOptions.inJustDecodeBounds = true
                // The bounds pass reads from peek(), so the buffered source is not consumed and
                // the full decode below starts again at byte 0.
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, boundsOptions)
                // BitmapFactory returns null instead of throwing on read errors. The tracking
                // source keeps the real IOException so it can be rethrown here and after each
                // later read.
                trackingSource.lastException?.let { throw it }
                boundsOptions.inJustDecodeBounds = false
                val paint = PaintDefaults.DEFAULT_PAINT
                val outMimeType = boundsOptions.outMimeType
                val mimeSet = ImageMimeTypes.SUPPORTED_TYPES
                val orientationPolicy = captured.options.ordinal
                // Reads the EXIF orientation unless the policy disables it (or the MIME type is not supported).
                val cacheConfig = when (orientationPolicy) {
                    0 -> CacheConfig.DISABLED
                    // Policy 1 reads EXIF only for MIME types in the supported set. Policy 2 reads
                    // it for any type.
                    1, 2 -> if (orientationPolicy == 1 && (outMimeType == null || !mimeSet.contains(outMimeType))) CacheConfig.DISABLED else {
                        val exifReader = ExifReader(ExifInputStream(SourceInputStream(bufferedSource.peek(), 1)))
                        val orient = exifReader.readOrientation(1, "Orientation")
                        // EXIF orientations 2, 4, 5 and 7 include a mirror. Together with the
                        // rotation below, all eight orientations are covered, e.g. 7 = flip then
                        // 90°.
                        val flipH = orient == 2 || orient == 7 || orient == 4 || orient == 5
                        val rotDeg = when (exifReader.readOrientation(1, "Orientation")) {
                            3, 4 -> 180
                            6, 7 -> 90
                            5, 8 -> 270
                            else -> 0
                        }
                        CacheConfig(flipH, rotDeg)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                trackingSource.lastException?.let { throw it }
                boundsOptions.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val params = captured.semaphore
                if (sdkInt >= 26) {
                    params.colorSpace?.let { BitmapOptionsCompat.setColorSpace(boundsOptions, it) }
                }
                boundsOptions.inPremultiplied = params.premultiplied
                // Used from here on as the rotation in degrees: 0, 90, 180 or 270.
                val rotation = cacheConfig.maxSize
                var preferredConfig = params.config
                // Flipping or rotating draws into a new bitmap through a Canvas. That needs a
                // software config, so a missing or hardware config is replaced with ARGB_8888.
                if ((cacheConfig.enabled || rotation > 0) && (preferredConfig == null || BitmapConfigs.isHardware(preferredConfig))) {
                    preferredConfig = Bitmap.Config.ARGB_8888
                }
                // For grayscale JPEGs, RGB_565 halves memory (2 bytes per pixel instead of 4) with
                // no visible loss.
                if (params.grayscale && preferredConfig == Bitmap.Config.ARGB_8888 && boundsOptions.outMimeType == "image/jpeg") {
                    preferredConfig = Bitmap.Config.RGB_565
                }
                // Wide-gamut sources decoded as RGBA_F16 keep that config, unless a hardware
                // bitmap was asked for.
                boundsOptions.inPreferredConfig = if (sdkInt >= 26 && boundsOptions.outConfig == Bitmap.Config.RGBA_F16 && preferredConfig != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else preferredConfig
                val metadata = source2.metadata()
                val withDensity = metadata is IndexedMetadata
                val ctx = params.context
                val targetSize = params.scale
                // Resources decoded at original size let BitmapFactory scale from the resource's
                // density to the screen density, as the platform does for drawables.
                if (withDensity && targetSize == ImageSize.ORIGINAL) {
                    boundsOptions.inSampleSize = 1
                    boundsOptions.inScaled = true
                    boundsOptions.inDensity = (metadata as IndexedMetadata).index
                    boundsOptions.inTargetDensity = ctx.resources.displayMetrics.densityDpi
                } else {
                    val srcW = boundsOptions.outWidth
                    val srcH = boundsOptions.outHeight
                    // With unknown bounds no sampling is possible, so the image is decoded at full
                    // size, unscaled.
                    if (srcW <= 0 || srcH <= 0) {
                        boundsOptions.inSampleSize = 1
                        boundsOptions.inScaled = false
                    } else {
                        // For 90° and 270° the target is measured against the rotated image, so
                        // width and height swap.
                        val destW = if (rotation == 90 || rotation == 270) srcH else srcW
                        val destH = if (rotation == 90 || rotation == 270) srcW else srcH
                        val fitMode = params.fitMode
                        val targetW = if (targetSize == ImageSize.ORIGINAL) destW else Dimensions.toPx(targetSize.width, fitMode)
                        val targetH = if (targetSize == ImageSize.ORIGINAL) destH else Dimensions.toPx(targetSize.height, fitMode)
                        // inSampleSize is used as a power of two. E.g. 4000×3000 to 1000×1000
                        // gives 4 and 3, rounded down to 4 and 2. A source smaller than the target
                        // gives 0, and coerceAtLeast(1) below turns that into 1.
                        val sampleW = (destW / targetW).let { Integer.highestOneBit(it) }
                        val sampleH = (destH / targetH).let { Integer.highestOneBit(it) }
                        // Mode 0 takes the smaller sample so both sides stay at least the target
                        // size. Mode 1 takes the larger so the whole image fits. In the example
                        // that is 2 or 4.
                        val sampleSize = when (fitMode.ordinal) {
                            0 -> minOf(sampleW, sampleH)
                            1 -> maxOf(sampleW, sampleH)
                            else -> throw NoWhenBranchMatchedException()
                        }.coerceAtLeast(1)
                        boundsOptions.inSampleSize = sampleSize
                        // This is the scale left after sampling. With sample 2: 1000/2000 = 0.5
                        // wide and 1000/1500 ≈ 0.667 high. Mode 0 then uses 0.667 and mode 1 uses
                        // 0.5.
                        val widthScale = targetW / (destW / sampleSize.toDouble())
                        val heightScale = targetH / (destH / sampleSize.toDouble())
                        var finalScale = when (fitMode.ordinal) {
                            0 -> maxOf(widthScale, heightScale)
                            1 -> minOf(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When the flag is set, images are never scaled up past their sampled
                        // size.
                        if (params.flag && finalScale > 1.0) finalScale = 1.0
                        boundsOptions.inScaled = finalScale != 1.0
                        if (boundsOptions.inScaled) {
                            if (finalScale > 1.0) {
                                // BitmapFactory scales by inTargetDensity / inDensity. Using
                                // Int.MAX_VALUE on one side keeps the ratio's rounding error tiny.
                                // E.g. 0.5 gives a target density of about MAX/2.
                                boundsOptions.inDensity = Rounding.round((Int.MAX_VALUE) / finalScale)
                                boundsOptions.inTargetDensity = Int.MAX_VALUE
                            } else {
                                boundsOptions.inDensity = Int.MAX_VALUE
                                boundsOptions.inTargetDensity = Rounding.round(Int.MAX_VALUE * finalScale)
                            }
                        }
                    }
                }
                // use() closes the source once the decode finishes, even if it fails.
                var finalBitmap = bufferedSource.use { BitmapFactory.decodeStream(SourceInputStream(it, 1), null, boundsOptions) }
                trackingSource.lastException?.let { throw it }
                if (finalBitmap == null) throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // The bitmap is tagged with the display density so BitmapDrawable does not scale
                // it again.
                finalBitmap.density = ctx.resources.displayMetrics.densityDpi
                if (cacheConfig.enabled || rotation > 0) {
                    val matrix = Matrix()
                    val pivotX = finalBitmap.width / 2.0f
                    val pivotY = finalBitmap.height / 2.0f
                    // The flip is applied before the rotation, matching the order EXIF defines.
                    // Swapping them would mirror orientations 5 and 7 the wrong way.
                    if (cacheConfig.enabled) matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
                    if (rotation > 0) matrix.postRotate(rotation.toFloat(), pivotX, pivotY)
                    val bounds = RectF(0.0f, 0.0f, finalBitmap.width.toFloat(), finalBitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    // Rotating about the centre can leave the bounds at negative or shifted
                    // coordinates. Translating them back to the origin keeps the image inside the
                    // new bitmap.
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    val outW = if (rotation == 90 || rotation == 270) finalBitmap.height else finalBitmap.width
                    val outH = if (rotation == 90 || rotation == 270) finalBitmap.width else finalBitmap.height
                    // config can be null for some bitmaps. ARGB_8888 is then used for the copy.
                    val outConfig = finalBitmap.config ?: Bitmap.Config.ARGB_8888
                    val rotated = Bitmap.createBitmap(outW, outH, outConfig)
                    Canvas(rotated).drawBitmap(finalBitmap, matrix, paint)
                    // The source bitmap is recycled once copied, so only the transformed one stays
                    // alive.
                    finalBitmap.recycle()
                    finalBitmap = rotated
                }
                val drawable = BitmapDrawable(ctx.resources, finalBitmap)
                // Records whether the result was reduced or scaled from the source's own size.
                val needsSampled = boundsOptions.inSampleSize > 1 || boundsOptions.inScaled
                return CachedDrawable(drawable, needsSampled)
            }
            2 -> {
                val captured = captured as SwCallView
                captured.dismiss()
                LiveEventBus.get<Any>("event_sw_call_notice_agree").post(captured.noticeInfo)
                return Unit
            }
            3 -> return captured as List<*>
            4 -> {
                return try {
                    (captured as () -> Any?).invoke() as List<*>
                } catch (exc: SSLPeerUnverifiedException) {
                    // An unverified peer yields an empty list instead of propagating the
                    // exception.
                    return emptyList<Any>()
                }
            }
            5 -> {
                captured as T_2
                return Unit
            }
            6 -> {
                val captured = captured as ViewFactoryHolder
                val typedView = captured.typedView
                if (typedView != null) {
                    captured.updateBlock.invoke(typedView)
                }
                return Unit
            }
            7 -> {
                // Throws NullPointerException if the connection has no handshake.
                val handshake = (captured as TlsConnection).handshake!!
                return handshake.peerCertificates().map { it as X509Certificate }
            }
            8 -> {
                val callback2 = captured as HeartBarCommentAdapter
                callback2.onMoreClick.invoke()
                return Unit
            }
            9 -> {
                val themeItem = captured as ThemeItemModel?
                val name = themeItem?.name
                Request.build("/activity/topic/detail")
                    .putExtra("intent_param_title", name).putExtra("intent_param_type", 0).putExtra("intent_param_show_search", true).start(null, null)
                return Unit
            }
            10 -> {
                val viewModel = captured as DynamicChildFragment
                val factory = (viewModel.viewModel as MainViewModel)
                factory.getHotTopic4List()
                val factory2 = (viewModel.viewModel as MainViewModel)
                factory2.getHotTheme4List(viewModel.page)
                return Unit
            }
            11 -> {
                val resourceFs = captured as ClasspathFileSystem
                val classLoader = resourceFs.classLoader
                // The empty name lists the classpath roots. Only "file" URLs become directory
                // roots here; jars are found through their manifests below.
                val rootUrls = Collections.list(classLoader.getResources(""))
                val fileRoots = ArrayList<Pair<Any, Any>>()
                for (rootUrl in rootUrls) {
                    if (rootUrl.protocol == "file") {
                        fileRoots.add(Pair(resourceFs.systemFileSystem, a0_2.w(File(rootUrl.toURI()))))
                    }
                }
                val manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val jarRoots = ArrayList<Pair<Any, Any>>()
                for (manifestUrl in manifestUrls) {
                    val url = manifestUrl.toString()
                    if (url.startsWith("jar:file:")) {
                        // Only "jar:file:" URLs with a "!" separator are opened. substring(4, ...)
                        // strips "jar:" and leaves the file URI of the jar itself.
                        val bangIndex = url.indexOf("!", 6)
                        if (bangIndex != -1) {
                            val jarPath = url.substring(4, bangIndex)
                            val zipPath = a0_2.w(File(URI.create(jarPath)))
                            val systemFs = resourceFs.systemFileSystem
                            val zipFileSystem = systemFs.openHandle(zipPath).use { fileHandle ->
                                var scanOffset = fileHandle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The zip comment is at most 65535 bytes, so the record must start
                                // within 64 KiB of the last possible position. A longer backward
                                // scan could not find a valid record.
                                val stopOffset = maxOf(scanOffset - 65536L, 0L)
                                lateinit var record: q_2
                                var commentLength = 0
                                // Scan backwards for the end-of-central-directory record.
                                while (true) {
                                    val eocdSource = SourceBuffering.buffer(fileHandle.source(scanOffset))
                                    try {
                                        // The constant is the end-of-central-directory signature
                                        // read little-endian. A match only counts once the four
                                        // 16-bit fields after it also parse.
                                        if (eocdSource.readIntLe() == 101010256) {
                                            val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                                            val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                            // Archives split over several disks are rejected. A
                                            // total count that differs from this disk's count
                                            // means spanning too.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central directory size, which is
                                            // not needed because entries are counted instead.
                                            eocdSource.skip(4L)
                                            val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                            commentLength = eocdSource.readShortLe().toInt() and 0xffff
                                            record = q_2(entryCount, centralDirectoryOffset, commentLength)
                                            // Reads past the comment so a record whose comment
                                            // runs beyond the end of the file fails here, not
                                            // later.
                                            eocdSource.readString(commentLength)
                                            break
                                        }
                                    } finally {
                                        eocdSource.close()
                                    }
                                    scanOffset -= 1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator, if present, replaces the record read above.
                                val zip64LocatorOffset = scanOffset - 20
                                if (zip64LocatorOffset > 0L) {
                                    SourceBuffering.buffer(fileHandle.source(zip64LocatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithZip64Eocd = locator.readIntLe()
                                            val zip64EocdOffset = locator.readLongLe()
                                            if (locator.readIntLe() != 1 || diskWithZip64Eocd != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            SourceBuffering.buffer(fileHandle.source(zip64EocdOffset)).use { zip64Eocd ->
                                                val signature = zip64Eocd.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException("bad zip: expected " + ArchiveFormat.hex(101075792) + " but was " + ArchiveFormat.hex(signature))
                                                }
                                                // Skips the 8-byte record size and the two 2-byte
                                                // version fields.
                                                zip64Eocd.skip(12L)
                                                val diskNumber = zip64Eocd.readIntLe()
                                                val diskWithCentralDir = zip64Eocd.readIntLe()
                                                val entryCount = zip64Eocd.readLongLe()
                                                if (entryCount != zip64Eocd.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 8-byte central directory size, as in the
                                                // classic record.
                                                zip64Eocd.skip(8L)
                                                val centralDirectoryOffset = zip64Eocd.readLongLe()
                                                // The comment length carries over from the classic
                                                // record, because the zip64 record does not hold it.
                                                record = q_2(entryCount, centralDirectoryOffset, commentLength)
                                            }
                                        }
                                    }
                                }
                                val centralDirectoryOffset = record.c
                                val entries = ArrayList<ArchiveEntry>()
                                SourceBuffering.buffer(fileHandle.source(centralDirectoryOffset)).use { directory ->
                                    val entryCount = record.b
                                    for (index in 0L until entryCount) {
                                        val entry = ArchiveFormat.readEntry(directory)
                                        // Every local header must come before the central
                                        // directory. A larger offset means the directory is
                                        // corrupt.
                                        if (entry.offset >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries the filter accepts are indexed. Entries it
                                        // rejects stay invisible in the resulting file system.
                                        if (ResourcePathFilter.accepts(entry.path)) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                ArchiveFileSystem(zipPath, systemFs, ArchiveFormat.buildIndex(entries))
                            }
                            jarRoots.add(Pair(zipFileSystem, ClasspathFileSystem.ROOT))
                        }
                    }
                }
                // Directory roots come before jar roots, so a lookup that walks this list in order
                // tries loose files first.
                return fileRoots + jarRoots
            }
            12 -> {
                val activity = captured as TopicListActivity
                activity.finish()
                return Unit
            }
            13 -> {
                val captured = captured as HeartBarItemImage1View
                // The binding is inflated into the view itself (attachToParent = true), so the
                // view becomes the root's parent.
                return LayoutHeartBarItemImage1Binding.inflate(LayoutInflater.from(captured.context), captured, true)
            }
            14 -> {
                val captured = captured as HeartBarItemVideoView
                return LayoutHeartBarItemVideoBinding.inflate(LayoutInflater.from(captured.context), captured, true)
            }
            15 -> {
                val captured = captured as TopicHeadersView
                return LayoutSomeHeaderBinding.inflate(LayoutInflater.from(captured.context), captured, true)
            }
            16 -> {
                val callback = captured as FriendsNoticeFragment
                callback.refreshData()
                return Unit
            }
            17 -> {
                val activity = captured as PlayMediaActivity
                activity.finish()
                return Unit
            }
            18 -> {
                val group = captured as EntryGroup
                // Entries with an objectKey are grouped by key and objectKey together, others by
                // key alone. Within a group, insertion order is kept. The order of groups in the
                // HashMap is not.
                val map = HashMap<Any, LinkedHashSet<GroupEntry>>()
                for (i in group.entries.indices) {
                    val entry = group.entries[i]
                    val objectKey = entry.objectKey
                    val groupingKey: Any = if (objectKey != null) CombinedKey(entry.key, objectKey) else entry.key
                    val existing = map[groupingKey]
                    val target = existing ?: LinkedHashSet<GroupEntry>().also { map[groupingKey] = it }
                    target.add(entry)
                }
                return map
            }
            19 -> {
                val scheduler = captured as CompositionScheduler
                val synchronizedObject = scheduler.stateLock
                val continuation: Continuation<Unit>?
                synchronized(synchronizedObject) {
                    continuation = scheduler.pendingFrameContinuation()
                    // Any state at or below ShuttingDown throws, with the close cause attached. A
                    // waiting frame is then never resumed.
                    if (scheduler.stateFlow.value.compareTo(SchedulerState.ShuttingDown) <= 0) {
                        val cause = scheduler.closeCause
                        val msg = "Recomposer shutdown; frame clock awaiter will never resume"
                        val errEx = CancellationException(msg); errEx.initCause(cause)
                        throw errEx
                    }
                }
                // Null when no frame is waiting, in which case nothing runs.
                continuation?.resume(Unit)
                return Unit
            }
            20 -> {
                val captured = captured as BottomPlayAudioDialog
                // isPrepared acts as the playing state here: true pauses, false starts, and it is
                // toggled at the end.
                if (captured.isPrepared) {
                    captured.binding.ivPlay.setImageResource(R.mipmap.icon_text_listen_play)
                    captured.mediaPlayer?.let { player -> if (player.isPlaying) { captured.mediaPlayer?.pause(); captured.interval?.pause() } }
                } else {
                    captured.binding.ivPlay.setImageResource(R.mipmap.icon_text_listen_pause)
                    captured.mediaPlayer?.start()
                    // A paused state restarts the progress timer from scratch, otherwise the
                    // existing interval is resumed.
                    if (captured.isPaused) captured.startProgressTimer()
                    else captured.interval?.next()
                }
                captured.isPrepared = !captured.isPrepared
                return Unit
            }
            21 -> {
                val callback = captured as RewardDialog
                callback.dismiss()
                return Unit
            }
            22 -> {
                val captured = captured as AudioPlayerFragment
                // Removing the callback stops progress updates while paused. Posting it again
                // restarts them.
                if (captured.isPlaying) {
                    captured.mediaPlayer?.pause()
                    captured.handler?.removeCallbacks(captured.progressUpdater)
                    (captured.binding as FragmentPlayAudioBinding).ivPlay.setImageResource(R.mipmap.icon_state_play)
                    captured.isPlaying = false
                } else {
                    captured.mediaPlayer?.start()
                    captured.handler?.post(captured.progressUpdater)
                    (captured.binding as FragmentPlayAudioBinding).ivPlay.setImageResource(R.mipmap.icon_state_pause)
                    captured.isPlaying = true
                }
                return Unit
            }
            23 -> {
                val fragment = captured as ThemeListFragment
                fragment.fetchThemes()
                return Unit
            }
            24 -> {
                val activity = captured as Generate3DModelActivity
                activity.finish()
                return Unit
            }
            else -> {
                val activity = captured as ChangeLanguageActivity
                activity.finish()
                return Unit
            }
        }
    }
}
