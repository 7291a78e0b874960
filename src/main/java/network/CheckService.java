package network;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import ua.CheckResponse;

/**
 * The licence check HomeFragment2 runs through its repository (AdManager.checkService): it sends
 * the installation's purchase code (AdManager.checkKey) and gets back the item it was bought for.
 * Any error counts as a refused licence. The content server stand-in serves no such route, so the
 * check is always refused there.
 */
public interface CheckService {

    @GET("purchase/check")
    Observable<CheckResponse> check(@Query("code") String code);
}
