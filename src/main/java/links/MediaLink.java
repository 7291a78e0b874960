package links;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * One playable source of a movie, stream or episode (Media videos, the player's server list,
 * series/episode and animes/episode). The same values are read under several getter names: the
 * link is also getUrl(), the resolver flag getResolvable()/getUseResolver()/..., the referer
 * getUserToken()/getToken(). The episode routes answer with one whose links list holds the
 * sources.
 */
public class MediaLink implements Parcelable {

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

    /** 1: high-definition source. */
    private int hd;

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

    /** Sources of an episode (episode routes only). */
    private List<MediaLink> links = new ArrayList<>();

    public MediaLink() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getServerId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    public String getTitle() {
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

    public int getHd() {
        return hd;
    }

    public int getQuality() {
        return hd;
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

    /** Same resolver flag (the history list's name for it). */
    public int getResolverMode() {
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

    /** Same as {@link #getUserAgent()}. */
    public String getUseragent() {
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

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public String getDrmLicenseUri() {
        return drmLicenceUri;
    }

    public List<MediaLink> getLinks() {
        return links != null ? links : new ArrayList<>();
    }

    protected MediaLink(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        server = in.readString();
        link = in.readString();
        lang = in.readString();
        embed = in.readInt();
        hls = in.readInt();
        hd = in.readInt();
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
        links = in.createTypedArrayList(MediaLink.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(server);
        dest.writeString(link);
        dest.writeString(lang);
        dest.writeInt(embed);
        dest.writeInt(hls);
        dest.writeInt(hd);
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
        dest.writeTypedList(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaLink> CREATOR = new Creator<MediaLink>() {
        @Override
        public MediaLink createFromParcel(Parcel in) {
            return new MediaLink(in);
        }

        @Override
        public MediaLink[] newArray(int size) {
            return new MediaLink[size];
        }
    };
}
