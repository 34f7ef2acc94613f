/*
 * Handles the result of one page load of danmu data for its DanMuFragment, taking the single
 * Object argument as a DanMuModel. A non-empty page is appended to the fragment's list, and a
 * first page is also cached and replaces the rows already shown. An empty or null first page makes
 * the fragment load again once, with its isRefresh flag stopping any further retry.
 */
package app.danmu;

import com.elravan.lib_base.net.data.model.DanMuModel;
import com.elravan.lib_base.util.CacheManager;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class DanMuLoadCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final DanMuFragment owner;

    public DanMuLoadCallback(DanMuFragment danMuFragment) {
        // The 1 is the arity passed to Kotlin's Lambda, matching the one parameter of Function1.
        super(1);
        this.owner = danMuFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p0)
    {
        // A null argument passes the cast and reaches the else branch; a non-null object of
        // another type throws ClassCastException here.
        DanMuModel danMuModel = (DanMuModel)p0;

        if(danMuModel != null)
        {
            Collection list = danMuModel.getList();
            if(list != null && !list.isEmpty())
            {
                // Only page 1 is written to the cache, so later pages never overwrite the cached
                // first page.
                if(owner.pageNum == 1)
                {
                    CacheManager.Companion.getInstance().putHomeDanMu(danMuModel);
                    // The fresh first page takes the place of the cached one shown at start.
                    this.owner.getBinding().dm.getDataList().clear();
                }
                this.owner.appendDanMu(danMuModel);
                return Unit.INSTANCE;
            }
            // isRefresh is set before the reload, so if the retried first page is empty again this
            // test fails and the call just returns.
            if(this.owner.pageNum == 1 && !Boolean.TRUE.equals(this.owner.isRefresh))
            {
                DanMuFragment danMuFragment = this.owner;
                danMuFragment.isRefresh = true;
                danMuFragment.loadDanMuList();
                return Unit.INSTANCE;
            }
        }else{
            if (this.owner.pageNum == 1 && !Boolean.TRUE.equals(this.owner.isRefresh)) {
                owner.isRefresh = true;
                owner.loadDanMuList();
            }
        }

        return Unit.INSTANCE;
    }
}
