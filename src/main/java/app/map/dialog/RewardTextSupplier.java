/*
 * Returns the reward_text string array resource, read through StringUtils on every invoke, from
 * one shared zero-arity instance.
 */
package app.map.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.StringUtils;

import crkj.eopen.R;

public final class RewardTextSupplier extends Lambda implements Function0 {
    public static final RewardTextSupplier instance = new RewardTextSupplier(0);

    public RewardTextSupplier(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return StringUtils.getStringArray(R.array.reward_text);
    }
}
