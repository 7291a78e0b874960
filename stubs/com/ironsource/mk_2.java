// Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.mk_2): the value one of
// its ad units (lk_2) hands to its callback; the SDK is not in this build.
package com.ironsource;

public final class mk_2 {
}
