package ge;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subtitle file offered for an episode (EpisodeFile subtitles). zip 1 means url points to a zip
 * archive that must be extracted first.
 */
public class ExternalSubtitle implements Parcelable {

    private Integer id;

    private String language;

    private String url;

    /** File format, e.g. "srt" or "vtt". */
    private String type;

    private int zip;

    public ExternalSubtitle() {
    }

    public Integer getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public int getZip() {
        return zip;
    }

    protected ExternalSubtitle(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        language = in.readString();
        url = in.readString();
        type = in.readString();
        zip = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(language);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeInt(zip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExternalSubtitle> CREATOR = new Creator<ExternalSubtitle>() {
        @Override
        public ExternalSubtitle createFromParcel(Parcel in) {
            return new ExternalSubtitle(in);
        }

        @Override
        public ExternalSubtitle[] newArray(int size) {
            return new ExternalSubtitle[size];
        }
    };
}
