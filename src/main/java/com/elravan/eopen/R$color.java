/*
 * Final class with no fields; its public constructor takes no arguments and does nothing.
 */
package com.elravan.eopen;

public final class R$color
{
    public R$color () {}
}
