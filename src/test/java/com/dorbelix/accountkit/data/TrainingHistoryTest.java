/*
 * Exercises the training store end to end through DefaultTrainingHelper. Each test builds AppSync
 * clients that take their bearer token from StubServer, saves sessions through one client, and
 * reads them back through another client of the same member or of a different one. Saves are
 * subscribed on the calling thread and reads on the io scheduler. Both are driven to completion by
 * finish, which idles the Robolectric main looper while it waits. A second client may only read
 * the server after drain has run on the first client, so that the first client's queued mutations
 * have been sent.
 */
package com.dorbelix.accountkit.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.sigv4.OidcAuthProvider;
import com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity;
import com.dorbelix.accountkit.data.entity.TrainingHistoryEntity;
import com.dorbelix.accountkit.data.entity.TrainingHistoryRecordType;
import com.dorbelix.accountkit.data.entity.TrainingMainEntity;
import com.dorbelix.accountkit.data.entity.TrainingScoreEntity;
import com.dorbelix.stub.server.StubServer;
import com.apollographql.apollo.exception.ApolloHttpException;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The training history through DefaultTrainingHelper over the AppSync client, against the stand-in
 * server; each client is built the way AccountKit builds it, one client per device.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingHistoryTest {
    /** Member API of these tests: the bearer token names the member. */
    private static final String MEMBERS = "/graphql-test/";
    /**
     * Static flag, so the route is added to the shared server at most once, however often
     * memberApi runs.
     */
    private static boolean routed;

    @BeforeClass
    public static void memberApi() {
        StubServer server = StubServer.shared();
        if (!routed) {
            // The route answers with whatever follows "Bearer " in the Authorization header as
            // MemberId. For the header "Bearer member-42" it replies {"MemberId":"member-42"}.
            server.route("GET", MEMBERS + "v1/members/me", request -> StubServer.Response.json(200,
                    "{\"MemberId\":\"" + request.header("Authorization").substring("Bearer ".length()) + "\"}"));
            routed = true;
        }
    }

    /**
     * Posts with the member id itself as the bearer token and returns the AccessToken field of the
     * JSON reply. HttpURLConnection.getInputStream throws on a 4xx or 5xx status, so a refused
     * request fails here.
     */
    private static String jwtOf(String memberId) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + MEMBERS
                + "v1/members/me/jwt-token").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Authorization", "Bearer " + memberId);
        try (InputStream in = post.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("AccessToken");
        }
    }

    /**
     * The config points at the local server's /graphql path in OPENID_CONNECT mode, so the given
     * provider is this client's only source of a token. That lets the logout test stall requests
     * by blocking inside the provider.
     */
    private static AWSAppSyncClient client(OidcAuthProvider token) throws Exception {
        return AWSAppSyncClient.builder()
                .context(RuntimeEnvironment.getApplication())
                .awsConfiguration(new AWSConfiguration(new JSONObject("{\"AppSync\":{\"Default\":{"
                        + "\"ApiUrl\":\"http://127.0.0.1:" + StubServer.PORT + "/graphql\","
                        + "\"Region\":\"local\",\"AuthMode\":\"OPENID_CONNECT\"}}}")))
                .oidcAuthProvider(token)
                .build();
    }

    private static AWSAppSyncClient client(String memberId) throws Exception {
        // The JWT is fetched once, before the client is built, and is captured by the lambda, so
        // every request of this client reuses the same token.
        String jwt = jwtOf(memberId);
        return client(() -> jwt);
    }

    /** Runs on a worker while this (main) thread lets the handler's main-looper posts through. */
    private static <T> TestObserver<T> finish(TestObserver<T> observer) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        // Waits in 10 ms slices for up to 20 seconds. On timeout the loop simply ends, and the
        // assertions in run or in the caller report the failure.
        while (!observer.awaitTerminalEvent(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle after the terminal event flushes any main-thread posts made alongside it,
        // so the assertions that follow see their effects.
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    private static <T> TestObserver<T> run(TestObserver<T> observer) throws InterruptedException {
        // Every save and await goes through here, so any error, or a missing completion within the
        // time limit, fails the test.
        return finish(observer).assertNoErrors().assertComplete();
    }

    /** A save, subscribed here so that its mutations are posted before this returns. */
    private static <T> T save(Single<T> single) throws InterruptedException {
        return run(single.test()).values().get(0);
    }

    private static void save(Completable completable) throws InterruptedException {
        run(completable.test());
    }

    private static <T> T await(Single<T> single) throws InterruptedException {
        // Unlike save, the read is subscribed on the io scheduler, so it runs off this thread,
        // which stays free to idle the main looper in finish.
        return run(single.subscribeOn(Schedulers.io()).test()).values().get(0);
    }

    private static List<TrainingMainEntity> await(Maybe<TrainingMainEntity> maybe) throws InterruptedException {
        // A Maybe yields zero or one value, so the list is empty when nothing matched; the
        // stranger checks rely on this.
        return run(maybe.subscribeOn(Schedulers.io()).test()).values();
    }

    private static void await(Completable completable) throws InterruptedException {
        run(completable.subscribeOn(Schedulers.io()).test());
    }

    /** What the exercise player saves when a session of video 7 ends. */
    private static String saveSession(TrainingHelper helper) throws InterruptedException {
        TrainingMainEntity main = new TrainingMainEntity();
        main.setVideoId(7);
        main.setCalories(120);
        main.setAverageHeartRate(131);
        main.setTrainingRate(88);
        main.setTrainingTimeInSeconds(600);
        main.setFinished(true);
        main.setFileLengthInSeconds(620);
        main.setImageUrl("http://127.0.0.1/image.png");
        main.setName("Morning stretch");
        main.setStrength(2);
        // The main entity is saved first because its returned id keys the scores, heart rates and
        // history entry saved after it.
        String id = save(helper.addTrainingMainEntity(main));
        // Scores are given with second arguments 2 then 1. The read-back test expects 90 before
        // 70, that is, ordered by that argument.
        save(helper.addTrainingScoreEntities(Arrays.asList(
                new TrainingScoreEntity(id, 2, 70), new TrainingScoreEntity(id, 1, 90))));
        // Heart rates are given out of order by their second argument (1, 0, 2). The read-back
        // test expects 110, 120, 140, the order of that argument.
        save(helper.addTrainingHeartRateEntities(Arrays.asList(
                new TrainingHeartRateEntity(id, 1, 120, 5), new TrainingHeartRateEntity(id, 0, 110, 0),
                new TrainingHeartRateEntity(id, 2, 140, 10))));
        // The history entry copies image, name and rate from the main entity and is recorded as a
        // video.
        save(helper.addTrainingHistoryEntity(new TrainingHistoryEntity(id, main.getImageUrl(), main.getName(),
                TrainingHistoryRecordType.video, main.getDateTime(), main.getTrainingRate())));
        return id;
    }

    @Test
    public void savedSessionIsInTheStoreAndOnTheServer() throws Exception {
        // A fresh member per test keeps the server data of this test apart from that of other
        // tests.
        String member = "member-" + UUID.randomUUID();
        TrainingHelper helper = new DefaultTrainingHelper(client(member));
        String first = saveSession(helper);
        String second = saveSession(helper);

        // true reads the local store, which already holds both sessions in save order.
        List<TrainingMainEntity> stored = await(helper.getAllTrainingMainEntities(true));
        assertEquals(Arrays.asList(first, second), ids(stored));
        // Ordinal training times count the member's sessions in save order: the first save gets 1
        // and the second gets 2.
        assertEquals(Integer.valueOf(1), stored.get(0).getOrdinalTrainingTimes());
        assertEquals(Integer.valueOf(2), stored.get(1).getOrdinalTrainingTimes());
        assertEquals(3, await(helper.getAllTrainingHeartRateEntities(first)).size());
        // The drain has to happen before another client reads the server; otherwise the mutations
        // may not have arrived yet.
        drain(helper);

        // the server, read by another device of the same member
        TrainingHelper other = new DefaultTrainingHelper(client(member));
        // false fetches from the server, which the new client's empty store cannot answer from.
        List<TrainingMainEntity> remote = await(other.getAllTrainingMainEntities(false));
        assertEquals(Arrays.asList(first, second), ids(remote));
        assertEquals(Integer.valueOf(2), remote.get(1).getOrdinalTrainingTimes());
        // Only the server copy is checked for a creation time.
        assertTrue(remote.get(1).getCreateDateTime() != null);
        assertEquals(2, await(other.getAllTrainingScoreEntities(second)).size());
        assertEquals(3, await(other.getAllTrainingHeartRateEntities(second)).size());
        List<TrainingHistoryEntity> histories = await(other.getAllTrainingHistoryEntities(false));
        // One history entry per saveSession call, in save order.
        assertEquals(2, histories.size());
        assertEquals(first, histories.get(0).getRecordId());
        assertEquals(TrainingHistoryRecordType.video, histories.get(0).getRecordType());
    }

    @Test
    public void historyIsSyncedToTheStoreAndReadBackForTheMemberOnly() throws Exception {
        String member = "member-" + UUID.randomUUID();
        List<String> saved = new ArrayList<>();
        TrainingHelper phone = new DefaultTrainingHelper(client(member));
        for (int i = 0; i < 23; i++) {     // more than one page of the server
            // Each bare session has its own time, one minute after the previous one, and no
            // scores, heart rates or history.
            saved.add(save(phone.addTrainingMainEntity(session(i))));
        }
        String id = saveSession(phone);
        saved.add(id);
        drain(phone);

        // the main screen's sync on a new device, then the Record page and the result screen
        TrainingHelper tv = new DefaultTrainingHelper(client(member));
        // The new device's store starts empty. The server read then returns all 24 sessions,
        // across pages, and after it the store holds them in save order.
        assertEquals(0, await(tv.getAllTrainingMainEntities(true)).size());
        assertEquals(24, await(tv.getAllTrainingMainEntities(false)).size());
        // No course training was saved, so none comes back.
        assertEquals(0, await(tv.getAllCourseTrainingEntities(false)).size());
        // Only the one session saved by saveSession has a history entry; the 23 bare sessions add
        // none.
        assertEquals(1, await(tv.getAllTrainingHistoryEntities(false)).size());
        assertEquals(saved, ids(await(tv.getAllTrainingMainEntities(true))));
        // get(0) of the Maybe's list: the session stored under that id.
        TrainingMainEntity session = await(tv.getTrainingMainEntity(id)).get(0);
        assertEquals("Morning stretch", session.getName());
        assertEquals(131, session.getAverageHeartRate());
        List<TrainingHeartRateEntity> heartRates = await(tv.getAllTrainingHeartRateEntities(id));
        assertEquals(Arrays.asList(110, 120, 140), Arrays.asList(heartRates.get(0).getHeartRate(),
                heartRates.get(1).getHeartRate(), heartRates.get(2).getHeartRate()));
        List<TrainingScoreEntity> scores = await(tv.getAllTrainingScoreEntities(id));
        assertEquals(Arrays.asList(90, 70), Arrays.asList(scores.get(0).getScore(), scores.get(1).getScore()));

        // A different member's token sees none of the data, not even when it asks for a known id
        // directly.
        TrainingHelper stranger = new DefaultTrainingHelper(client("member-" + UUID.randomUUID()));
        assertEquals(0, await(stranger.getAllTrainingMainEntities(false)).size());
        assertTrue(await(stranger.getTrainingMainEntity(id)).isEmpty());
        assertEquals(0, await(stranger.getAllTrainingHeartRateEntities(id)).size());
    }

    @Test
    public void logoutClearsTheStoreAndTheMutationQueue() throws Exception {
        String member = "member-" + UUID.randomUUID();
        String jwt = jwtOf(member);
        CountDownLatch online = new CountDownLatch(1);
        // The provider blocks until the latch opens, so this client's requests cannot proceed
        // while the session's mutations queue.
        AWSAppSyncClient client = client(() -> {
            try {
                online.await();   // the network is slow: the mutations queue up
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return jwt;
        });
        TrainingHelper helper = new DefaultTrainingHelper(client);
        String id = saveSession(helper);

        // The queue and the store are cleared while requests are still held, and only then is the
        // token released.
        client.clearMutationQueue();
        client.getStore().clearAll().execute();
        online.countDown();

        // Both local reads are empty after the clear.
        assertEquals(0, await(helper.getAllTrainingMainEntities(true)).size());
        assertEquals(0, await(helper.getAllTrainingHistoryEntities(true)).size());
        // The drain flushes anything still queued. A second device then finds nothing on the
        // server, so no cleared mutation was sent.
        drain(helper);
        TrainingHelper other = new DefaultTrainingHelper(client(member));
        assertEquals(0, await(other.getAllTrainingHistoryEntities(false)).size());
        assertEquals(0, await(other.getAllTrainingHeartRateEntities(id)).size());
    }

    @Test
    public void syncWithoutAValidTokenFails() throws Exception {
        // The server does not accept this token, so the server read must fail, with an
        // ApolloHttpException as the cause of the error the helper emits.
        TrainingHelper helper = new DefaultTrainingHelper(client(() -> "expired"));
        finish(helper.getAllTrainingMainEntities(false).subscribeOn(Schedulers.io()).test())
                .assertError(e -> e.getCause() instanceof ApolloHttpException);
    }

    /** A network read queues behind the client's mutations, so they have reached the server after it. */
    private static void drain(TrainingHelper helper) throws InterruptedException {
        // The feedback read is used only for its place in the queue; its result is discarded.
        await(helper.getAllTrainingFeedbackEntities(false));
    }

    private static TrainingMainEntity session(int i) {
        TrainingMainEntity main = new TrainingMainEntity();
        // Times step one minute per index from a fixed base, so time order matches the index order
        // used for saving.
        main.setDateTime(new java.util.Date(1_700_000_000_000L + i * 60_000L));
        main.setVideoId(3);
        main.setFinished(true);
        main.setImageUrl("http://127.0.0.1/image.png");
        main.setName("Session " + i);
        return main;
    }

    /**
     * Keeps list order, so comparing the result with an expected list checks order as well as
     * membership.
     */
    private static List<String> ids(List<TrainingMainEntity> mains) {
        List<String> ids = new ArrayList<>();
        for (TrainingMainEntity main : mains) {
            ids.add(main.getTrainingMainId());
        }
        return ids;
    }
}
