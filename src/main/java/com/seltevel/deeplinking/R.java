package com.seltevel.deeplinking;

public final class R {
    private R() {
    }
}
