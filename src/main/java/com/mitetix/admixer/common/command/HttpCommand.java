/*
 * Runs one HTTP GET on a worker thread and reports a Response2 through BaseCommand's main-thread
 * completion path. When offline, start() posts a message that handleMessage turns into status
 * 3000. When online, start() sets a 7 s deadline and a fresh messageId and runs execute() on a new
 * thread. execute() reads the body line by line, parses JSON through AdAssetParser, stores error
 * codes and exceptions as statuses, then posts completion.
 */
package com.mitetix.admixer.common.command;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.mitetix.admixer.common.core.Response2;
import com.mitetix.admixer.common.util.AdAssetParser;
import com.mitetix.admixer.common.util.NetworkUtil2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;


import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HttpCommand extends BaseCommand {
  /**
   * Wall-clock time in ms after which reading stops; start() sets it to now + 7000.
   */
  public long deadline;
  public String url;
  /**
   * Message id for the no-connection path; 0 means none was posted.
   */
  public int noConnectionId = 0;
  public final Context context;

  public HttpCommand(Context context, Command.OnCommandCompletedListener schedulerListener) {
    this.context = context;
    this.listener = schedulerListener;
    this.response = new Response2();
  }

  @Override
  public final void handleMessage(final Message message) {
    // This path skips the cancelled check that base completions get. The id is replaced after use,
    // so a repeated message with the old id falls through to base handling.
    if (noConnectionId != 0 && message.what == noConnectionId) {
      Response2 response2 = new Response2();

      noConnectionId = generateId();
      response2.statusCode = 3000;
      response2.statusMessage = "No Connection";
      response = response2;
      notifyCompleted();
      return;
    }
    super.handleMessage(message);
  }

  @Override
  public final void execute() {
    Response2 response2 = new Response2();
    HttpURLConnection conn = null;
    BufferedReader buffer = null;

    try {
      URL url = new URL(this.url);
      conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
      // Connecting is limited to 7 s, and each blocking read to 7 s. Reading as a whole is also
      // limited by the deadline, which is checked between lines.
      conn.setConnectTimeout(7000);
      conn.setReadTimeout(7000);
      conn.setUseCaches(false);
      conn.setDoInput(true);
      // getResponseCode connects and waits for the headers, within the timeouts above. A non-200
      // code becomes the status, and no body is read.
      if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
        response2.statusCode = conn.getResponseCode();
        response2.statusMessage = conn.getResponseMessage();
      } else {
        InputStream in = conn.getInputStream();
        buffer = new BufferedReader(new InputStreamReader(in));
        StringBuilder result = new StringBuilder();
        String line;

        // Line breaks are dropped as lines are joined, e.g. a body of {"a":<newline>1} is read as
        // {"a":1}.
        while ((line = buffer.readLine()) != null) {
          // The deadline is checked only when a line completes, so a slow line can run past it.
          // Crossing it throws, which becomes status -1.
          if (System.currentTimeMillis() > deadline) {
            throw new Exception("HttpCommand read timeout");
          }
          result.append(line);
        }
        String resultString = result.toString();
        // Only bodies shorter than 4 characters are trimmed, e.g. two spaces become empty and are
        // skipped. Longer bodies keep their whitespace, which JSONTokener skips.
        if (resultString.length() < 4) {
          resultString = resultString.trim();
        }
        if (!TextUtils.isEmpty(resultString)) {
          Object object = new JSONTokener(resultString).nextValue();
          // Only a top-level object or array goes to AdAssetParser. A bare value is ignored,
          // except in unit-test commands, where the raw text is stored under the key "data".
          if (object instanceof JSONObject || object instanceof JSONArray) {
            response2 = AdAssetParser.parse(resultString);
          } else if (type == TYPE_UNITTEST) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("data", resultString);
            response2.jsonData = jsonObject;
          }
        }
      }
    } catch (Exception e) {
      // Any failure, including malformed JSON or the deadline, gives status -1 with the
      // exception's message.
      response2.statusCode = -1;
      response2.statusMessage = e.getMessage();
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
      if (buffer != null) {
        try {
          buffer.close();
        } catch (IOException ignored) {
          ignored.printStackTrace();
        }
      }
    }

    // A cancelled command keeps its old response. The completion is still posted, but base
    // handleMessage drops it.
    if (!cancelled) {
      this.response = response2;
    }

    super.execute();
  }

  public final void start() {
    Context context = this.context;
    // When offline, no thread starts: a message is posted 10 ms later and reported as status 3000.
    if (!NetworkUtil2.isConnected(context)) {
      noConnectionId = generateId();
      response = response;
      mainHandler.sendMessageDelayed(mainHandler.obtainMessage(noConnectionId, this), 10);
      return;
    }
    this.deadline = System.currentTimeMillis() + 7000;
    // A new messageId for each start means a completion left over from an earlier run of this
    // command no longer matches and is dropped.
    this.messageId = generateId();
    this.thread = new Thread(this::execute);
    this.thread.start();
  }
}
