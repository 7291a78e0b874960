/*
 * Bundles several unrelated callback implementations in one class whose int type tag, fixed at
 * construction, picks the branch of a(Bundle): tag 2 goes to fo_2.b, and every other tag,
 * including the 7 set by the long constructor, goes to td_2.d_2.b. The other interface methods
 * ignore the tag and each forward to a single call, while the static helpers do small int sums,
 * string building and verbose logging.
 */
package media.parcel;

import android.net.Uri;
import android.os.Bundle;

import androidx.paging.PagedList;

import com.applovin.impl.fo_2;
import com.applovin.impl.k8_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.pf_2;
import com.applovin.impl.rz;
import com.applovin.impl.td_2;
import com.applovin.impl.tl_2;
import com.google.ads.interactivemedia.v3.internal.zzaea;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.ironsource.mediationsdk.logger.IronLog;

import app.home.HomeFragment2;

import app.logging.LogFacade;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

import delegates.DelegateListener;

public final class CompositeAdapter implements o2_2.a_2, o8_2, DelegateListener, SimpleBasePlayer.PositionSupplier, MediaCodecSelector, Consumer {

	public final int type;

	public CompositeAdapter(int type) {
		this.type = type;
	}

	/**
	 * Result is zzaea.zzx(base) plus both extra ints, summed in int arithmetic, so a large total
	 * wraps rather than failing.
	 */
	public static int computeTotal(int base, int added, int add) {
		return zzaea.zzx(base) + added + add;
	}

	/**
	 * String.valueOf turns null into "null", so base 3 with "abc" gives 6 and with null gives 7.
	 */
	public static int lengthWithPrefix(int base, String string) {
		return String.valueOf(string).length() + base;
	}


	public static String concatStrings(String a, String b, String c, String d) {
		return a + b + c + d;
	}

	/**
	 * Appends onto the caller's builder, so the builder stays changed and the returned text also
	 * holds whatever it contained before.
	 */
	public static String appendAll(StringBuilder builder, String one, String two, String three, String four) {
		builder.append(one);
		builder.append(two);
		builder.append(three);
		builder.append(four);
		return builder.toString();
	}

	public static String appendListAndSuffix(StringBuilder builder, List list, String suffix) {
		builder.append(list);
		builder.append(suffix);
		return builder.toString();
	}

	public static void logMessage(StringBuilder builder, String message, IronLog ironLog) {
		builder.append(message);
		ironLog.verbose(builder.toString());
	}

	@Override
	public final o2_2 a(Bundle bundle) {
		switch (type) {
			case 2:
				return fo_2.b(bundle);
			default:
				return td_2.d_2.b(bundle);
		}
	}

	/**
	 * The long argument is not stored; this constructor always sets tag 7.
	 */
	public CompositeAdapter(long value) {
		this.type = 7;
	}


	@Override
	public k8_2[] a() {
		return pf_2.h();
	}

	@Override
	public k8_2[] a(Uri uri, Map map) {
		return rz.a(this, uri, map);
	}


	@Override
	public final List getDecoderInfos(String mimeType, boolean secure, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
		return MediaCodecUtil.getDecoderInfos(mimeType, secure, requiresTunnelingDecoder);
	}


	@Override
	public void accept(Object item) {
		final var throwable = (Throwable) item;
		androidx.paging.PagedList.Config pagerConfig = HomeFragment2.defaults;
		LogFacade.INSTANCE.e(throwable, "Error deleting notification", new Object[0]);
	}

	@Override
	public Object apply(Object input) {
		return com.applovin.impl.sdk.ad.b_2.G((tl_2) input);
	}

}
