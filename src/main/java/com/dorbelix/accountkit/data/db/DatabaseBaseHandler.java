/*
 * Base for AppSync-backed handlers: it keeps the client, enqueues GraphQL calls from the main
 * thread through a forwarding callback, and converts Date to and from ISO-8601 text with an
 * explicit offset. Its constructor is package-private.
 */
package com.dorbelix.accountkit.data.db;

import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nonnull;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class DatabaseBaseHandler {

    /**
     * Bound to the main looper, so each posted runnable runs on the UI thread, whichever thread
     * calls post.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private AWSAppSyncClient mAWSAppSyncClient;

    DatabaseBaseHandler(AWSAppSyncClient awsAppSyncClient) {
        init(awsAppSyncClient);
    }

    private void init(AWSAppSyncClient awsAppSyncClient) {
        mAWSAppSyncClient = awsAppSyncClient;
    }

    /**
     * Returns at once; the call is enqueued only when the main looper runs the runnable, and
     * results reach the given callback via the wrapper.
     */
    public void post(final GraphQLCall graphQLCall, final GraphQLCall.Callback callback) {
        final CustomGraphQLCallCallback customGraphQLCallCallback = new CustomGraphQLCallCallback(callback);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                graphQLCall.enqueue(customGraphQLCallCallback);
            }
        });
    }

    public AWSAppSyncClient getAWSAppSyncClient() {
        return mAWSAppSyncClient;
    }

    /**
     * Passes responses and failures straight to the wrapped callback; HTTP errors take the base
     * class's default path instead.
     */
    class CustomGraphQLCallCallback<T> extends GraphQLCall.Callback<T> {
        private GraphQLCall.Callback<T> callback;

        CustomGraphQLCallCallback(GraphQLCall.Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(@Nonnull Response<T> response) {
            this.callback.onResponse(response);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            this.callback.onFailure(e);
        }

        @Override
        public void onHttpError(@Nonnull ApolloHttpException e) {
            super.onHttpError(e);
        }
    }

    public String formatDateTimeToISO8601String(Date date) {
        if (date == null) {
            return null;
        }

        // The default zone has no effect on the output, since ISO_INSTANT prints UTC.
        Calendar gmtCal = Calendar.getInstance();
        gmtCal.setTime(date);
        ZonedDateTime zonedDateTime = DateTimeUtils.toZonedDateTime(gmtCal);
        OffsetDateTime offsetDateTime = OffsetDateTime.from(zonedDateTime);
        // ISO_INSTANT always ends in Z, so, for example, a value ending 10:15:30Z becomes
        // 10:15:30+00:00.
        return offsetDateTime.format(DateTimeFormatter.ISO_INSTANT).replaceAll("Z$", "+00:00");
    }

    public Date parseISO8601StringToDateTime(String text) {
        // Null or empty text gives null.
        if (text == null || text.length() == 0) {
            return null;
        }
        // The text must carry an offset such as +00:00 or Z; without one, parse throws
        // DateTimeParseException.
        OffsetDateTime offsetDateTime = OffsetDateTime.parse(text);
        return DateTimeUtils.toDate(offsetDateTime.toInstant());
    }
}
