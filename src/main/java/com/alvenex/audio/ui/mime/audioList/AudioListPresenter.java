/*
 * Downloads a file for the view: it fetches the remote URL through the shared API wrapper, streams
 * the response body into the app's save folder, and reports the saved path back with the caller's
 * list position, or null on an I/O failure.
 */
package com.alvenex.audio.ui.mime.audioList;

import android.content.Context;

import com.alvenex.audio.common.RemoteHost;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class AudioListPresenter extends BaseCommonPresenter<AudioListContract.View> implements AudioListContract.Presenter  {

    public AudioListPresenter(AudioListContract.View view) {
        super(view);
    }

    @Override
    public void downMusic(Context context, String url, String name, int position) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(RemoteHost.url(context, url)), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody value) {
                InputStream is = null;
                OutputStream output = null;
                try {
                    // If the name is already taken, the value of
                    // VTBTimeUtils.currentDateParserLong() is appended after the full name,
                    // extension included, so the earlier file is not overwritten.
                    String path = FileUtils.getSavePath(context) + "/" + name;
                    if (FileUtils.isPathExist(path)) {
                        path = FileUtils.getSavePath(context) + "/" + name + VTBTimeUtils.currentDateParserLong();
                    }
                    File file = new File(path);
                    is = value.byteStream();
                    output = new FileOutputStream(file);
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    byte data[] = new byte[8192];
                    int count;
                    while ((count = is.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    output.flush();
                    view.downMusicSuccess(file.getPath(), position);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A null path tells the view the download failed, and position lets it find
                    // the row.
                    view.downMusicSuccess(null, position);
                }finally {
                    try {
                        if (is != null){
                            is.close();
                        }
                        if (output != null){
                            output.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failure while closing either stream is also reported as a null path.
                        view.downMusicSuccess(null, position);
                    }
                }
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });
    }
}
