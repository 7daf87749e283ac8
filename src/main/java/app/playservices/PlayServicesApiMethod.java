/*
 * Abstract Play services API call fixed to Common.API with client type zai. It passes the given
 * GoogleApiClient to the base class and leaves the remaining abstract steps to subclasses.
 */
package app.playservices;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.Common;
import com.google.android.gms.common.internal.service.zai;

public abstract class PlayServicesApiMethod<R extends Result> extends BaseImplementation.ApiMethodImpl<R, zai> {

    public PlayServicesApiMethod(GoogleApiClient apiClient) {
        super(Common.API, apiClient);
    }

}
