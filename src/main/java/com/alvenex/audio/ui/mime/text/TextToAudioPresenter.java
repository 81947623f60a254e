package com.alvenex.audio.ui.mime.text;

import android.content.Context;

import com.alvenex.audio.common.RemoteHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls the speech service at the app's remote-host setting: token, text to speech (the audio is
 * written to a file in the cache folder) and recognition of a PCM file. Each request runs on the io
 * scheduler and its result reaches the view on the main thread.
 */
public class TextToAudioPresenter extends BaseCommonPresenter<TextToAudioContract.View> implements TextToAudioContract.Presenter {

    // Recognition of a minute of speech takes a while, so reads wait longer than OkHttp's default.
    private static final OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();

    public TextToAudioPresenter(TextToAudioContract.View view) {
        super(view);
    }

    @Override
    public void getToken(String apiKey, String secretKey) {
        // Token requests use client credentials and carry no Authorization header, since post gets
        // a null token.
        RequestBody body = new FormBody.Builder().add("grant_type", "client_credentials")
                .add("client_id", apiKey).add("client_secret", secretKey).build();
        // Both screens that use this presenter are activities, so the view gives the context here.
        String url = RemoteHost.url((Context) view, "/speech/token");
        // A missing access_token field throws inside the source and so ends in the error handler.
        this.<String>request(emitter -> emitter.onNext(json(post(url, null, body)).get("access_token").getAsString()),
                token -> view.getTokenSuccess(token), e -> view.hideLoading());
    }

    @Override
    public void getAudio(Context context, String token, String text, int speed, String anchorKey, boolean isSave) {
        view.showLoadingDialog();
        String url = RemoteHost.url(context, "/speech/tts");
        RequestBody body = new FormBody.Builder().add("tex", text).add("spd", String.valueOf(speed))
                .add("per", String.valueOf(anchorKey)).build();
        this.<String>request(emitter -> {
            byte[] audio = post(url, token, body);
            // The timestamp gives each request its own file in the cache folder.
            File file = new File(context.getCacheDir(), "tts_" + System.currentTimeMillis() + ".wav");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(audio);
            }
            emitter.onNext(file.getPath());
        }, path -> {
            view.hideLoading();
            view.downloadAudioSuccess(path, isSave);
        }, e -> {
            // The screen reads an empty path as "the speech could not be made".
            view.hideLoading();
            view.downloadAudioSuccess("", isSave);
        });
    }

    @Override
    public void getText(Context context, String token, String pcmPath) {
        view.showLoadingDialog();
        // The rate in the query and in the content type must match the 16 kHz PCM the contract
        // asks for.
        String url = RemoteHost.url(context, "/speech/asr?rate=16000");
        this.<List<String>>request(emitter -> {
            RequestBody body = RequestBody.create(MediaType.parse("audio/pcm;rate=16000"), new File(pcmPath));
            List<String> texts = new ArrayList<>();
            // A missing or non-array "result" throws and goes to the error handler, so the view
            // gets no list.
            for (JsonElement element : json(post(url, token, body)).getAsJsonArray("result")) {
                texts.add(element.getAsString());
            }
            emitter.onNext(texts);
        }, texts -> {
            view.hideLoading();
            view.getTextSuccess(texts);
        }, e -> view.hideLoading());
    }

    private <T> void request(ObservableOnSubscribe<T> source, Consumer<T> onNext, Consumer<Throwable> onError) {
        // Exceptions thrown in the source reach onError; the network work runs on io, the view
        // callbacks on the main thread.
        Observable.create(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    /** POSTs to the service; any answer but 2xx is an error. */
    private static byte[] post(String url, String token, RequestBody body) throws IOException {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (token != null) {
            builder.header("Authorization", "Bearer " + token);
        }
        // Closing the response frees the connection; the whole body is read into memory first.
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return response.body().bytes();
        }
    }

    private static JsonObject json(byte[] bytes) {
        // The answer must be a JSON object; anything else throws.
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
