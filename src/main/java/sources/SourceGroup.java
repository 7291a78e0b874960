package sources;

import android.os.Parcel;
import android.os.Parcelable;
import episodes.Episode;
import java.util.ArrayList;
import java.util.List;

/**
 * A season of a series or anime (Media seasons). Season spinners hold these as items (their text
 * comes from toString); picking one loads its episodes. seasonNumber is also read as
 * getNumber()/getUrl(), episodes as getItems().
 */
public class SourceGroup implements Parcelable {

    private Integer id;

    private String name;

    /** Season number, as text. */
    private String seasonNumber;

    private List<Episode> episodes = new ArrayList<>();

    public SourceGroup() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getSeasonId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getNumber() {
        return seasonNumber;
    }

    public String getUrl() {
        return seasonNumber;
    }

    public List<Episode> getEpisodes() {
        return episodes != null ? episodes : new ArrayList<>();
    }

    public List<Episode> getItems() {
        return episodes != null ? episodes : new ArrayList<>();
    }

    public List<Episode> episodes() {
        return episodes != null ? episodes : new ArrayList<>();
    }

    /** Spinners and array adapters show this text. */
    @Override
    public String toString() {
        return name != null ? name : "";
    }

    protected SourceGroup(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        seasonNumber = in.readString();
        episodes = in.createTypedArrayList(Episode.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(seasonNumber);
        dest.writeTypedList(episodes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SourceGroup> CREATOR = new Creator<SourceGroup>() {
        @Override
        public SourceGroup createFromParcel(Parcel in) {
            return new SourceGroup(in);
        }

        @Override
        public SourceGroup[] newArray(int size) {
            return new SourceGroup[size];
        }
    };
}
