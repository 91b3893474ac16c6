package com.mitetix.admixer.common.core;

import org.json.JSONObject;

/** Result of an HTTP command: status 0 and the JSON body on success, else an HTTP/SDK status and message. */
public class Response2 {
  public int statusCode = 0;
  public String statusMessage = "";
  public JSONObject jsonData;
}
