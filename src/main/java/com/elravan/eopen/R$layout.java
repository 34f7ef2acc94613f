/*
 * Holds no layout identifiers; the class has only a public no-argument constructor.
 */
package com.elravan.eopen;

public final class R$layout
{
    public R$layout () {}
}
