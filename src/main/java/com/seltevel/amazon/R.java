package com.seltevel.amazon;

public final class R {
    private R() {
    }
}
