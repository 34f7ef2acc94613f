/*
 * Value class around a single verbatim string; equality, hashing and the printed form all depend
 * only on that string.
 */
package text;

import logging.LogUtil;
import runtime.Intrinsics;

public final class VerbatimTtsAnnotation {

    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerbatimTtsAnnotation)) {
            return false;
        }
        String ownVerbatim = this.verbatim;
        String otherVerbatim = ((VerbatimTtsAnnotation) obj).verbatim;
        if (Intrinsics.areEqual(ownVerbatim, otherVerbatim)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the string directly, so a null verbatim makes hashCode throw.
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return LogUtil.appendAndBuild(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
