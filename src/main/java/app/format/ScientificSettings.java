/*
 * Adds a scientific-notation exponent to number output built with ICU's internal number classes.
 * ScientificSettings holds the exponent rules, and ScientificHandler wraps a parent in a chain.
 * Its b() takes the parent's micros, picks an exponent, adds it to the quantity's k field and
 * stores in micros.k a modifier whose a() later writes the exponent through appendExponent. Built
 * with safe set, the handler shares prebuilt modifiers for exponents -12 to 12. Otherwise the
 * handler is itself the modifier and keeps the exponent in currentExponent, so each b() must be
 * followed by its a() before the next b().
 */
package app.format;

import com.ibm.icu.impl.number.s_2;
import com.ibm.icu.impl.number.u_2;
import com.ibm.icu.impl.number.w_2;
import com.ibm.icu.text.f0_2;
import com.ibm.icu.text.r_2;

public final class ScientificSettings extends NumberSettings {
  /**
   * Read by c() to work out the integer-part size, and by b() to reduce a ShiftingAdjuster's shift
   * when requireMinInt is set.
   */
  public final int engineeringInterval;
  public final boolean requireMinInt;
  public final int minExponentDigits;
  public final FormatOptions.SignDisplay exponentSignDisplay;

  public ScientificSettings(int engineeringInterval, boolean requireMinInt, int minExponentDigits, FormatOptions.SignDisplay exponentSignDisplay) {
    this.engineeringInterval = engineeringInterval;
    this.requireMinInt = requireMinInt;
    this.minExponentDigits = minExponentDigits;
    this.exponentSignDisplay = exponentSignDisplay;
  }

  /**
   * Modifier that appends a fixed exponent through its handler.
   */
  public static final class CachedExponentModifier implements u_2 {
    public final int exponent;
    public final ScientificHandler handler;

    public CachedExponentModifier(int exponent, ScientificHandler handler) {
      this.exponent = exponent;
      this.handler = handler;
    }

    @Override
    public int a(com.ibm.icu.impl.k_2 output, int rightIndex) {
      // Delegates to the shared handler with the exponent fixed at construction, so one cached
      // instance can serve many numbers.
      return handler.appendExponent(exponent, output, rightIndex);
    }

    @Override
    public int d() {
      return 999;
    }
  }

  public static final class ScientificHandler implements s_2, w_2,
          u_2 {
    public final ScientificSettings settings;
    public final r_2 micros;
    public final s_2 parent;
    public final CachedExponentModifier[] modifierCache;
    public int currentExponent; // only used if modifierCache is null

    public ScientificHandler(ScientificSettings settings, r_2 micros,
                             boolean safe, s_2 parent) {
      this.settings = settings;
      this.micros = micros;
      this.parent = parent;
      if (safe) {
        // The index is exponent + 12, so slot 0 holds -12 and slot 24 holds 12; each entry points
        // back to this handler.
        modifierCache = new CachedExponentModifier[25];
        for (int i = -12; i <= 12; i++) {
          modifierCache[i + 12] = new CachedExponentModifier(i, this);
        }
      } else {
        modifierCache = null;
      }
    }

    @Override
    public int a(com.ibm.icu.impl.k_2 output, int rightIndex) {
      return appendExponent(currentExponent, output, rightIndex);
    }

    @Override
    public com.ibm.icu.impl.number.r_2 b(com.ibm.icu.impl.number.k_2 quantity) {
      // This local shadows the micros field; appendExponent reads the field, not the object
      // returned here.
      com.ibm.icu.impl.number.r_2 micros = parent.b(quantity);
      com.ibm.icu.impl.number.l_2 _quantity = (com.ibm.icu.impl.number.l_2) quantity;
      int exponent;
      if (!_quantity.e() && !_quantity.h()) {
        if (_quantity.q()) {
          exponent = 0;
          if (settings.requireMinInt) {
            // Reduce the adjuster's shift by the engineering interval
            if (micros.l instanceof ExponentAdjuster.ShiftingAdjuster) {
              ExponentAdjuster.ShiftingAdjuster shifter = (ExponentAdjuster.ShiftingAdjuster) micros.l;
              // For example, a shift of 5 with interval 3 is applied as 2; the exponent stays 0 in
              // this branch.
              shifter.applyWithShift(_quantity, shifter.shift - settings.engineeringInterval);
            } else {
              micros.l.apply(_quantity);
            }
          } else {
            micros.l.apply(_quantity);
          }
        } else {
          // Passes this handler, whose c() is shown below, and negates the returned multiplier to
          // get the exponent.
          exponent = -micros.l.chooseMultiplierAndApply(_quantity, this);
        }
        // Exponent -3 uses slot 9; outside -12..12 a new modifier is made on each call, so cached
        // entries are never replaced.
        if (modifierCache != null && exponent >= -12 && exponent <= 12) {
          micros.k = modifierCache[exponent + 12];
        } else if (modifierCache != null) {
          micros.k = new CachedExponentModifier(exponent, this);
        } else {
          // Remember the exponent for a()
          currentExponent = exponent;
          micros.k = this;
        }
        // The exponent moves into the quantity's k field after the adjuster has run; clearing
        // micros.l keeps the adjuster out of the returned micros.
        _quantity.k += exponent;
        micros.l = null;
      } else {
        // When _quantity.e() or _quantity.h() holds, no exponent is chosen and the quantity is not
        // adjusted here.
        micros.k = com.ibm.icu.impl.number.e_2.d;
      }
      return micros;
    }

    @Override
    public int c(int exponent) {
      int engineeringInterval = settings.engineeringInterval;
      // Non-negative remainder of the exponent within the interval, plus one
      int interval = !settings.requireMinInt
                      ? engineeringInterval > 1 ? (exponent % engineeringInterval + engineeringInterval) % engineeringInterval + 1 : 1
                      : engineeringInterval;
      // With interval 3 and requireMinInt false, exponent 4 gives remainder 1, interval 2 and
      // result -3, while exponent -2 gives interval 2 and result 3. With requireMinInt set the
      // result is 3 - 4 - 1 = -2.
      return interval - exponent - 1;
    }

    @Override
    public int d() {
      return 999;
    }

    public int appendExponent(int exponent, com.ibm.icu.impl.k_2 output, int rightIndex) {
      // Append the exponent separator and sign
      int i = rightIndex + output.c(micros.G, f0_2.a_2.h, rightIndex);
      // A negative exponent gets micros.v unless display is NEVER; zero and positive exponents get
      // micros.x only under ALWAYS.
      if (exponent < 0 && settings.exponentSignDisplay != FormatOptions.SignDisplay.NEVER) {
        i += output.c(micros.v, f0_2.a_2.g, i);
      } else if (exponent >= 0 && settings.exponentSignDisplay == FormatOptions.SignDisplay.ALWAYS) {
        i += output.c(micros.x, f0_2.a_2.g, i);
      }

      // Append the exponent digits
      int disp = Math.abs(exponent);
      // Digits come least significant first, each inserted at i - j ahead of those already
      // written. With one-character digit strings, exponent 5 and minExponentDigits 2 give 05, and
      // exponent 0 with minExponentDigits 0 writes no digits.
      for (int j = 0; j < settings.minExponentDigits || disp > 0; j++, disp /= 10) {
        int d = disp % 10;
        String digitString = micros.g[d];
        i += output.c(digitString, f0_2.a_2.f, i - j);
      }

      // Returns the total count added after rightIndex, separator and sign included.
      return i - rightIndex;
    }

  }

}
