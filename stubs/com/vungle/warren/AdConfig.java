// Stand-in for Vungle 6 (com.vungle.warren.AdConfig): the play options; the app passes the
// defaults.
package com.vungle.warren;

public class AdConfig {
}
