// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): keeps the settings the app
// gives; nothing is adapted.
package me.jessyan.autosize;

import android.content.Context;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private Context application;
    private boolean customFragment;
    private boolean excludeFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    AutoSizeConfig init(Context application) {
        this.application = application;
        return this;
    }

    /**
     * Before init this stub returns null, while the library's getApplication throws and tells the
     * caller to call init first.
     */
    public Context getApplication() {
        return application;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public void setExcludeFontScale(boolean exclude) {
        this.excludeFontScale = exclude;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
