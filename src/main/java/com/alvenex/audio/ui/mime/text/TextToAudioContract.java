package com.alvenex.audio.ui.mime.text;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

/**
 * Speech service: a token for the key pair, speech for a text, the words of a PCM recording. A failed
 * request only hides the loading indicator, except speech, which reports an empty path.
 */
public interface TextToAudioContract {
    interface Presenter extends BasePresenter {
        /**
         * The token comes back through getTokenSuccess and is then passed to getAudio and getText.
         */
        void getToken(String apiKey, String secretKey);

        /** speed 1..15, anchorKey the voice key; the audio file comes back to downloadAudioSuccess with isSave. */
        void getAudio(Context context, String token, String text, int speed, String anchorKey, boolean isSave);

        /** pcmPath: 16 kHz mono s16le PCM. */
        void getText(Context context, String token, String pcmPath);
    }

    interface View extends BaseView {
        void getTokenSuccess(String token);

        /** An empty path means the speech could not be made. */
        void downloadAudioSuccess(String path, boolean isSave);

        /**
         * The recognised texts, in the order of the service's result array.
         */
        void getTextSuccess(List<String> texts);
    }
}
