/*
 * API call for operations whose result is a plain Status, extending the raw type of
 * PlayServicesApiMethod.
 */
package app.playservices;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusResultApiMethod extends PlayServicesApiMethod {

    public StatusResultApiMethod(GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        // Status implements Result, so the failure status itself serves as the failed result.
        return status;
    }

}
