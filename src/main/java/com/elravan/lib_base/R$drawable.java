package com.elravan.lib_base;

/** @noinspection ALL*/
public final class R$drawable {
}
