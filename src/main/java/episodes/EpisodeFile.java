package episodes;

import android.os.Parcel;
import android.os.Parcelable;
import ge.ExternalSubtitle;
import java.util.ArrayList;
import java.util.List;

/**
 * One playable source of an episode (an element of Episode videos/files and of LatestEpisodes
 * serverLinks). Several screens read the same values under other getter names: the link is also
 * getUrl(), the resolver flag getKind()/getResolve()/..., the embed flag getType(), the referer
 * getUserToken(), the user agent getAppName(). The subtitle routes (series/substitle,
 * animes/substitle) answer with one of these whose subtitles list is filled.
 */
public class EpisodeFile implements Parcelable {

    private Integer id;

    /** Name of the hosting server; the row label. */
    private String server;

    /** Address of the video. */
    private String link;

    /** Audio or subtitle language of this source. */
    private String lang;

    /** 1: the link is a web page, played in EmbedActivity. */
    private int embed;

    /** 1: the link is an HLS playlist. */
    private int hls;

    /**
     * 1: the link points to a hosting page that VideoResolver must resolve into playable qualities
     * first.
     */
    private int supportedHosts;

    /** 1: the link opens outside the app. */
    private int external;

    /** Referer the host expects; copied into AppConfig.userToken before playback. */
    private String header;

    /** User agent the host expects; copied into AppConfig.appName before playback. */
    private String userAgent;

    /** Cookie the host expects, if any. */
    private String cookie;

    private int fileId;

    /** Position the source starts at. */
    private int resumeTime;

    /** 1: DRM-protected stream. */
    private int drm;

    private String drmUuid;

    private String drmLicenceUri;

    /** Id of the episode this source belongs to (getSourceInfo() gives it as text). */
    private Integer episodeId;

    /** Number of that episode within its season. */
    private Integer episodeNumber;

    /** Name of that episode. */
    private String episodeName;

    /** Picture of that episode. */
    private String stillPath;

    /** Overview of that episode. */
    private String overview;

    /** Subtitles of the episode (subtitle routes only). */
    private List<ExternalSubtitle> subtitles = new ArrayList<>();

    public EpisodeFile() {
    }

    public Integer getId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return lang;
    }

    public int getEmbed() {
        return embed;
    }

    public int getEmbedFlag() {
        return embed;
    }

    public int getType() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getResolve() {
        return supportedHosts;
    }

    public int getResolvable() {
        return supportedHosts;
    }

    public int getNeedsResolve() {
        return supportedHosts;
    }

    public int getResolverFlag() {
        return supportedHosts;
    }

    public int getUseResolver() {
        return supportedHosts;
    }

    public int getKind() {
        return supportedHosts;
    }

    public int getExternal() {
        return external;
    }

    public String getHeader() {
        return header;
    }

    public String getUserToken() {
        return header;
    }

    public String getToken() {
        return header;
    }

    public String getReferer() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getAppName() {
        return userAgent;
    }

    public String getCookie() {
        return cookie;
    }

    public int getFileId() {
        return fileId;
    }

    public int getResumeTime() {
        return resumeTime;
    }

    public int getDrm() {
        return drm;
    }

    public int getQualityRes() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getQualityName() {
        return drmUuid;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public String getDrmLicenseUri() {
        return drmLicenceUri;
    }

    public String getQualityValue() {
        return drmLicenceUri;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getOverview() {
        return overview;
    }

    public List<ExternalSubtitle> getSubtitles() {
        return subtitles != null ? subtitles : new ArrayList<>();
    }

    /** The episode id as text, or null when the source names no episode. */
    public String getSourceInfo() {
        return episodeId != null ? String.valueOf(episodeId) : null;
    }

    protected EpisodeFile(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        server = in.readString();
        link = in.readString();
        lang = in.readString();
        embed = in.readInt();
        hls = in.readInt();
        supportedHosts = in.readInt();
        external = in.readInt();
        header = in.readString();
        userAgent = in.readString();
        cookie = in.readString();
        fileId = in.readInt();
        resumeTime = in.readInt();
        drm = in.readInt();
        drmUuid = in.readString();
        drmLicenceUri = in.readString();
        episodeId = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeName = in.readString();
        stillPath = in.readString();
        overview = in.readString();
        subtitles = in.createTypedArrayList(ExternalSubtitle.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(server);
        dest.writeString(link);
        dest.writeString(lang);
        dest.writeInt(embed);
        dest.writeInt(hls);
        dest.writeInt(supportedHosts);
        dest.writeInt(external);
        dest.writeString(header);
        dest.writeString(userAgent);
        dest.writeString(cookie);
        dest.writeInt(fileId);
        dest.writeInt(resumeTime);
        dest.writeInt(drm);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenceUri);
        dest.writeValue(episodeId);
        dest.writeValue(episodeNumber);
        dest.writeString(episodeName);
        dest.writeString(stillPath);
        dest.writeString(overview);
        dest.writeTypedList(subtitles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EpisodeFile> CREATOR = new Creator<EpisodeFile>() {
        @Override
        public EpisodeFile createFromParcel(Parcel in) {
            return new EpisodeFile(in);
        }

        @Override
        public EpisodeFile[] newArray(int size) {
            return new EpisodeFile[size];
        }
    };
}
