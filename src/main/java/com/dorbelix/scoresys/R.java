package com.dorbelix.scoresys;

public final class R {

    private R() {

    }
}
