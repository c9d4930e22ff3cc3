/*
 * Calls the channel and video APIs through ApiFacade against the shared StubServer, blocking on
 * the first emission of each. It checks the five training channel names in order, and that the
 * signed URLs for video 101 point at the video and at its left and right coach files. It then
 * checks that the server answers its own signed right coach URL with HTTP 200.
 */
package com.dorbelix.sdk.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorbelix.sdk.webapi.model.ChannelBase;
import com.dorbelix.sdk.webapi.model.GetVideoResponse;
import com.dorbelix.stub.server.StubServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older web client through ApiFacade, on the REST host of the app's setting, against the
 * stand-in server: the training channels and a video's signed URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiFacadeTest {

    @Test
    public void channelsAndAVideosSignedUrls() throws Exception {
        StubServer.shared();
        ApiFacade facade = new ApiFacade();

        List<String> names = new ArrayList<>();
        // blockingFirst waits for the stream's first item, so the response is in hand before the
        // assertions run.
        for (ChannelBase channel : facade.getChannelsApi().getTrainingChannels("en").blockingFirst().getChannels()) {
            names.add(channel.getName());
        }
        assertEquals(List.of("Cardio Basics", "Strength", "Stretch", "Core", "Dance"), names);

        GetVideoResponse video = facade.getVideosApi().getVideo(101, "en").blockingFirst();
        // Each assertion carries the URL itself as its message, so a failure shows what the server
        // signed.
        assertTrue(video.getVideoSignedUrl(), video.getVideoSignedUrl().contains("/media/videos/101.mkv?expires="));
        assertTrue(video.getCoachFileSignedUrlLeft(), video.getCoachFileSignedUrlLeft().contains("/media/coach/101-left.json?expires="));
        assertTrue(video.getCoachFileSignedUrlRight(), video.getCoachFileSignedUrlRight().contains("/media/coach/101-right.json?expires="));
        // the server takes its own signature
        HttpURLConnection coach = (HttpURLConnection) new URL(video.getCoachFileSignedUrlRight()).openConnection();
        assertEquals(200, coach.getResponseCode());
        coach.disconnect();
    }
}
