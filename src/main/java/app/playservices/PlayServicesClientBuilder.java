/*
 * Client factory that the Play services API machinery calls to create a zai client; it forwards
 * the context, looper, client settings and both connection callbacks.
 */
package app.playservices;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.service.zai;

public final class PlayServicesClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings needlessClientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument is dropped, so any options given for the API never reach the
        // client.
        return new zai(context, looper, needlessClientSettings, connectionCallbacks, onConnectionFailedListener);
    }

}
