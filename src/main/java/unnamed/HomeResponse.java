/*
 * Carries the banner and content lists that Gson fills from the JSON keys bannerList and dataList;
 * neither getter ever returns null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.shhzsh.master.model.BannerItemDataModel;
import com.shhzsh.master.model.ContentDataModel;

import java.util.ArrayList;
import java.util.List;

public class HomeResponse {
    @SerializedName("bannerList")
    private List<BannerItemDataModel> banners;

    @SerializedName("dataList")
    private List<ContentDataModel> contents;

    /**
     * When a key was absent, each call hands back a new empty list, so changes made to it are not
     * kept.
     */
    public List<BannerItemDataModel> getBanners() {
        return banners == null ? new ArrayList<BannerItemDataModel>() : banners;
    }

    public List<ContentDataModel> getContents() {
        return contents == null ? new ArrayList<ContentDataModel>() : contents;
    }
}
