/*
 * Reads and writes versioned fields over an Android Parcel, framing each field as an int size, an
 * int id, then its payload. When writing, n(fieldId) back-patches the previous field's size with
 * writeFieldSize, then writes a zero placeholder and the id. When reading, h(fieldId) walks those
 * headers from position toward endOffset. Value reads and writes act at the parcel's current data
 * position, so they must follow the h or n call for their field.
 */
package media.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

import cache.CacheMap;

public final class ParcelVersionedParcel extends VersionedParcel {
	public final  Parcel parcel;

	public final int endOffset;
	public final SparseIntArray fieldPositions;
	public final String prefix;
	/**
	 * Read-side offset of the next unread field header; after a match it points just past the
	 * matched field.
	 */
	public int position;
	public final int startOffset;
	/**
	 * Write-side id whose size is still open; -1 means no field has begun, so the first
	 * writeFieldSize does nothing.
	 */
	public int currentField = -1;
	public int currentFieldId = -1;

	public ParcelVersionedParcel(Parcel parcel) {
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());
	}

	public ParcelVersionedParcel(Parcel parcel, int dataPosition, int dataSize, String prefix, CacheMap<String, Method> readCache, CacheMap<String, Method> writeCache, CacheMap<String, Class> classWriterCache) {
		super(readCache, writeCache, classWriterCache);
		fieldPositions = new SparseIntArray();
		this.parcel = parcel;
		this.startOffset = dataPosition;
		this.endOffset = dataSize;
		this.position = dataPosition;
		this.prefix = prefix;
	}

	@Override
	public final ParcelVersionedParcel a() {
		Parcel parcel = this.parcel;
		int dataPosition = parcel.dataPosition();
		int position = this.position;
		// With no header scanned yet the child inherits this end; otherwise it ends where the
		// current field ends, so it cannot read past that field.
		int endOffset = position == this.startOffset ? this.endOffset : position;
		String childPrefix = com.adjust.sdk.network.a_2.a(new StringBuilder(), this.prefix, "  ");
		CacheMap<String, Class> classCache = this.c;
		return new ParcelVersionedParcel(parcel, dataPosition, endOffset, childPrefix, this.a, this.b, classCache);
	}

	@Override
	public final boolean e() {
		return this.parcel.readInt() != 0;
	}

	@Override
	public final byte[] f() {
		Parcel parcel = this.parcel;
		int length = parcel.readInt();
		// -1 marks null, matching what p writes for a null array.
		if (length < 0) {
			return null;
		}
		byte[] bytes = new byte[length];
		parcel.readByteArray(bytes);
		return bytes;
	}

	@Override
	public final CharSequence g() {
		return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
	}

	@Override
	public final boolean h(int fieldId) {
		while (true) {
			if (this.position >= this.endOffset) {
				// At the end of the region the last header read can still be the wanted one, since
				// its payload follows it.
				return this.currentFieldId == fieldId;
			}
			int currentFieldId = this.currentFieldId;
			if (currentFieldId == fieldId) {
				return true;
			}
			if (String.valueOf(currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
				return false;
			}
			// skip to the next field: each one starts with its size and its id
			Parcel parcel = this.parcel;
			parcel.setDataPosition(this.position);
			int fieldSize = parcel.readInt();
			// Reading the id leaves the data position at this field's payload, so a match is ready
			// for the value read.
			this.currentFieldId = parcel.readInt();
			this.position += fieldSize;
		}
	}

	@Override
	public final int i() {
		return this.parcel.readInt();
	}

	@Override
	public final <T extends Parcelable> T k() {
		Parcel parcel = this.parcel;
		ClassLoader classLoader = ParcelVersionedParcel.class.getClassLoader();
		return parcel.readParcelable(classLoader);
	}

	@Override
	public final String l() {
		return this.parcel.readString();
	}

	@Override
	public final void n(int fieldId) {
		writeFieldSize();
		this.currentField = fieldId;
		this.fieldPositions.put(fieldId, this.parcel.dataPosition());
		r(0);
		r(fieldId);
	}

	@Override
	public final void o(boolean value) {
		this.parcel.writeInt(value ? 1 : 0);
	}

	@Override
	public final void p(byte[] bytes) {
		Parcel parcel = this.parcel;
		if (bytes != null) {
			parcel.writeInt(bytes.length);
			parcel.writeByteArray(bytes);
		} else {
			parcel.writeInt(-1);
		}
	}

	@Override
	public final void q(CharSequence charSequence) {
		TextUtils.writeToParcel(charSequence, this.parcel, 0);
	}

	@Override
	public final void r(int value) {
		this.parcel.writeInt(value);
	}

	@Override
	public final void t(Parcelable parcelable) {
		this.parcel.writeParcelable(parcelable, 0);
	}

	@Override
	public final void u(String value) {
		this.parcel.writeString(value);
	}

	public final void writeFieldSize() {
		int field = this.currentField;
		if (field >= 0) {
			int fieldStart = this.fieldPositions.get(field);
			Parcel parcel = this.parcel;
			int dataPosition = parcel.dataPosition();
			parcel.setDataPosition(fieldStart);
			// Size covers the size int, the id int and the payload: a header at 100 with data
			// position 140 stores 40, which h adds to position to reach the next header.
			parcel.writeInt(dataPosition - fieldStart);
			parcel.setDataPosition(dataPosition);
		}
	}
}
