/*
 * Final class with no id fields and only an empty public constructor.
 */
package com.elravan.eopen;

public final class R$id
{
    public R$id () {}
}
