// Stand-in for the AppSync client (the real one is not served): posts each operation's query and
// variables to the GraphQL endpoint of awsconfiguration.json with the OpenID Connect token, maps the
// answer through the operation's own mapper and keeps the answers of queries in an in-memory store.
// Operations that reach the server run one after another in the order they were enqueued; the
// mutations still waiting form the mutation queue.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.amazonaws.mobileconnectors.appsync.sigv4.OidcAuthProvider;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.cache.normalized.ApolloStore;
import com.apollographql.apollo.cache.normalized.StoreRecords;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.fetcher.ResponseFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class AWSAppSyncClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String serverUrl;
    private final OidcAuthProvider oidcAuthProvider;
    private final OkHttpClient httpClient = new OkHttpClient();
    private final ApolloStore store = new ApolloStore();
    /** Server calls, one at a time in order. */
    private final ThreadPoolExecutor network = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(), r -> daemon(r, "appsync-network"));
    /** Store-only reads. */
    private final ExecutorService cache = Executors.newCachedThreadPool(r -> daemon(r, "appsync-cache"));

    private AWSAppSyncClient(Builder builder) {
        // Only ApiUrl is read from the AppSync section; the library client also takes the region
        // and the auth mode from the configuration.
        this.serverUrl = builder.awsConfiguration.optJsonObject("AppSync").optString("ApiUrl");
        this.oidcAuthProvider = builder.oidcAuthProvider;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new Call<>(query, AppSyncResponseFetchers.CACHE_FIRST);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> GraphQLCall<T> mutate(Mutation<D, T, V> mutation) {
        return new Call<>(mutation, AppSyncResponseFetchers.NETWORK_ONLY);
    }

    public ApolloStore getStore() {
        return store;
    }

    /** Counts the clearings of the mutation queue: a mutation taken before one and not yet sent is dropped. */
    private final java.util.concurrent.atomic.AtomicInteger clearings = new java.util.concurrent.atomic.AtomicInteger();

    /** Drops the mutations not yet sent. */
    public void clearMutationQueue() {
        clearings.incrementAndGet();
        network.getQueue().removeIf(task -> task instanceof MutationTask);
    }

    private final class Call<D extends Operation.Data, T, V extends Operation.Variables> implements AppSyncQueryCall<T> {
        private final Operation<D, T, V> operation;
        private ResponseFetcher fetcher;
        private final int clearing = clearings.get();

        Call(Operation<D, T, V> operation, ResponseFetcher fetcher) {
            this.operation = operation;
            this.fetcher = fetcher;
        }

        @Override
        public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
            this.fetcher = fetcher;
            return this;
        }

        @Override
        public void enqueue(GraphQLCall.Callback<T> callback) {
            if (operation instanceof Mutation) {
                network.execute(new MutationTask(() -> run(callback)));
            } else if (fetcher == AppSyncResponseFetchers.CACHE_ONLY) {
                cache.execute(() -> run(callback));
            } else {
                network.execute(() -> run(callback));
            }
        }

        private void run(GraphQLCall.Callback<T> callback) {
            Response<T> response;
            try {
                D data = fetcher == AppSyncResponseFetchers.NETWORK_ONLY ? null : store.read(operation);
                if (data != null || fetcher == AppSyncResponseFetchers.CACHE_ONLY) {
                    response = Response.<T>builder(operation).data(data == null ? null : operation.wrapData(data))
                            .fromCache(true).build();
                } else {
                    response = fetch();
                }
            } catch (ApolloHttpException e) {
                callback.onHttpError(e);
                return;
            } catch (ApolloException e) {
                callback.onFailure(e);
                return;
            } catch (RuntimeException e) {
                callback.onFailure(new ApolloException("Failed to read the answer of " + operation.name().name(), e));
                return;
            }
            callback.onResponse(response);
        }

        @SuppressWarnings("unchecked")
        private Response<T> fetch() throws ApolloException {
            JSONObject answer;
            try {
                JSONObject body = new JSONObject();
                body.put("query", operation.queryDocument());
                body.put("variables", json(operation.variables().marshaller()));
                Request.Builder request = new Request.Builder().url(serverUrl)
                        .post(RequestBody.create(body.toString(), JSON));
                String token = oidcAuthProvider == null ? null : oidcAuthProvider.getLatestAuthToken();
                if (token != null) {
                    request.header("Authorization", token);
                }
                if (operation instanceof Mutation && clearing != clearings.get()) {
                    throw new ApolloException("Mutation dropped from the queue: " + operation.name().name());
                }
                try (okhttp3.Response http = httpClient.newCall(request.build()).execute()) {
                    if (!http.isSuccessful()) {
                        throw new ApolloHttpException(http.code(), http.message());
                    }
                    answer = new JSONObject(http.body().string());
                }
            } catch (IOException | JSONException e) {
                throw new ApolloException("Failed to execute http call for " + operation.name().name(), e);
            }
            D data = null;
            Object dataJson = answer.opt("data");
            if (dataJson instanceof JSONObject) {
                data = operation.responseFieldMapper().map(new StoreRecords.Reader(
                        (Map<String, Object>) plain(dataJson), operation.variables(), false));
                // Only query answers are written to the store here, so a mutation's answer never
                // changes what later cache reads return. The library's cache also writes the
                // answers of network operations such as mutations.
                if (operation instanceof Query) {
                    store.merge(StoreRecords.write(data, operation.variables()));
                }
            }
            List<Error> errors = new ArrayList<>();
            JSONArray errorsJson = answer.optJSONArray("errors");
            for (int i = 0; errorsJson != null && i < errorsJson.length(); i++) {
                JSONObject error = errorsJson.optJSONObject(i);
                // Here the locations are left empty and the whole error object, message included,
                // becomes the custom attributes. Apollo's parser reads the locations and keeps
                // only the keys other than message and locations as custom attributes.
                errors.add(new Error(error.optString("message"), Collections.emptyList(),
                        (Map<String, Object>) plain(error)));
            }
            return Response.<T>builder(operation).data(data == null ? null : operation.wrapData(data))
                    .errors(errors).fromCache(false).build();
        }
    }

    /** A mutation waiting in (or taken from) the mutation queue. */
    private static final class MutationTask implements Runnable {
        private final Runnable body;

        MutationTask(Runnable body) {
            this.body = body;
        }

        @Override
        public void run() {
            body.run();
        }
    }

    /** JSON values as maps, lists, strings, numbers, booleans and null. */
    private static Object plain(Object json) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.opt(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    private static JSONObject json(InputFieldMarshaller marshaller) throws IOException {
        final JSONObject object = new JSONObject();
        marshaller.marshal(new InputFieldWriter() {
            private void put(String name, Object value) throws IOException {
                try {
                    object.put(name, value == null ? JSONObject.NULL : value);
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            }

            @Override public void writeString(String name, String value) throws IOException { put(name, value); }
            @Override public void writeInt(String name, Integer value) throws IOException { put(name, value); }
            @Override public void writeLong(String name, Long value) throws IOException { put(name, value); }
            @Override public void writeDouble(String name, Double value) throws IOException { put(name, value); }
            @Override public void writeBoolean(String name, Boolean value) throws IOException { put(name, value); }
            @Override public void writeCustom(String name, ScalarType type, Object value) throws IOException { put(name, value); }

            @Override
            public void writeObject(String name, InputFieldMarshaller value) throws IOException {
                put(name, value == null ? null : json(value));
            }

            @Override
            public void writeList(String name, ListWriter listWriter) throws IOException {
                put(name, listWriter == null ? null : jsonList(listWriter));
            }
        });
        return object;
    }

    private static JSONArray jsonList(InputFieldWriter.ListWriter listWriter) throws IOException {
        final JSONArray array = new JSONArray();
        listWriter.write(new InputFieldWriter.ListItemWriter() {
            private void add(Object value) {
                array.put(value == null ? JSONObject.NULL : value);
            }

            @Override public void writeString(String value) { add(value); }
            @Override public void writeInt(Integer value) { add(value); }
            @Override public void writeLong(Long value) { add(value); }
            @Override public void writeDouble(Double value) { add(value); }
            @Override public void writeBoolean(Boolean value) { add(value); }
            @Override public void writeCustom(ScalarType type, Object value) { add(value); }

            @Override
            public void writeObject(InputFieldMarshaller value) throws IOException {
                add(value == null ? null : json(value));
            }
        });
        return array;
    }

    public static class Builder {
        private AWSConfiguration awsConfiguration;
        private OidcAuthProvider oidcAuthProvider;

        Builder() {
        }

        /**
         * The context is ignored, so the store and the mutation queue live only in memory and are
         * lost with the client. The library client uses the context for its on-disk cache and its
         * persistent mutation queue.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration awsConfiguration) {
            this.awsConfiguration = awsConfiguration;
            return this;
        }

        public Builder oidcAuthProvider(OidcAuthProvider oidcAuthProvider) {
            this.oidcAuthProvider = oidcAuthProvider;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(this);
        }
    }
}
