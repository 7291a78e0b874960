// Stand-in for Vungle 6 (com.vungle.warren.error.VungleException): an SDK error.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
