/*
 * Defines a coroutine context element registered under the shared DEFAULT_KEY that carries the
 * fixed name "app-update-coroutine". Equality and the hash code depend only on that name, and
 * toString passes a "CoroutineName(" builder, the name and a closing parenthesis to LogUtil.build.
 */
package coroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.AbstractCoroutineContextElement;

import text.LogUtil;

public final class UpdateCoroutineName extends AbstractCoroutineContextElement {
	public static final Key DEFAULT_KEY = new coroutine.Key();
	public final String name;

	public UpdateCoroutineName() {
		super(DEFAULT_KEY);
		this.name = "app-update-coroutine";
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof UpdateCoroutineName)) {
				return false;
			}
			UpdateCoroutineName updateCoroutineName = (UpdateCoroutineName)obj;
			// The constructor always sets the same literal name, so any two instances compare
			// equal and share one hash code.
			if (!Intrinsics.areEqual(this.name, updateCoroutineName.name)) {
				return false;
			}
		}
		return true;
	}

	public final int hashCode() {
		return this.name.hashCode();
	}


	public final String toString() {
		StringBuilder sb = new StringBuilder("CoroutineName(");
		return LogUtil.build(sb, this.name, ')');
	}
}
