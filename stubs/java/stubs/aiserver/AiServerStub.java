/*
 * STAND-IN for the AI proxy server the app's GptApi talks to (the real one cannot be had).
 * A small HTTP server on this machine (JDK com.sun.net.httpserver) that answers the three streaming
 * protocols RemoteDataSource reads:
 *   POST .../v1/chat/completions                    Chat Completions SSE: "data: {chunk}" ... "data: [DONE]"
 *   POST .../v1/responses                           Responses SSE: "event: response.output_text.delta" ...
 *                                                   "event: response.completed"
 *   POST .../v1beta/models/<model>:streamGenerateContent?alt=sse
 *                                                   Gemini SSE: "data: {candidates:[...]}", last with finishReason
 * The answer is computed from the request's messages: the last user message is the question, the
 * earlier user/assistant turns are the conversation so far, a user message of "Key:value," pairs is
 * the profile. A request with a user message is answered in the '#'-marked sections the app parses
 * (three answer parts, a heading, then three related questions each opened by '@'); a request with
 * only a system prompt (the AI talk advice) is answered in plain text built from that prompt; a
 * system prompt that asks for "sin marcas" (no marks) gets one part a line, as it lists them; one
 * that asks for "#Part1# la respuesta" (the personality follow-ups) gets the answer under #Part1#,
 * then under the next headings the affirmations and quotes (if it asks for "afirmaciones") and the
 * related questions, each opened by '@'. These two take the question from the system prompt's
 * line with a '?' when there is no user message. A system prompt that asks for the briefing's JSON
 * ("briefing" and "score") gets {"briefing":{"summary":{"score":N}}}, N computed from the hourly
 * forecast JSON and the "PM10:..,PM2.5:.." air values that the request's user message carries.
 *
 * Errors on demand: a question containing "[429]", "[401]" or "[500]" is answered with that status;
 * POST /stub/fail?status=401&count=2 makes the next 2 requests answer 401 (count defaults to 1).
 * Every request is counted (GET /stub/requests) and the last request body is kept (GET /stub/last).
 *
 * Start: AiServerStub.start(port) (0 picks a free port) and point the app at it with the system
 * property weather.ai.baseUrl=http://127.0.0.1:<port>/ (read by GptEndpointConfig); or run main().
 */
package stubs.aiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class AiServerStub {
  /** One message of a request, whatever the protocol. */
  public static final class Message {
    public final String role;
    public final String text;

    public Message(String role, String text) {
      this.role = role;
      this.text = text;
    }
  }

  private final HttpServer server;
  private final AtomicInteger requestCount = new AtomicInteger();
  private volatile int forcedStatus = 0;
  private volatile int forcedCount = 0;
  private volatile String lastBody = "";

  private AiServerStub(HttpServer server) {
    this.server = server;
  }

  public static AiServerStub start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    AiServerStub stub = new AiServerStub(server);
    server.createContext("/", stub::handle);
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
    return stub;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
    AiServerStub stub = start(port);
    System.out.println("AI server stand-in on " + stub.baseUrl());
  }

  public int port() {
    return server.getAddress().getPort();
  }

  /** The value for the weather.ai.baseUrl system property. */
  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  public int requestCount() {
    return requestCount.get();
  }

  public String lastRequestBody() {
    return lastBody;
  }

  /** The next [count] AI requests are answered with [status] (401, 429, 500 ...). */
  public synchronized void failNext(int status, int count) {
    forcedStatus = status;
    forcedCount = count;
  }

  private synchronized int takeForcedStatus() {
    if (forcedCount <= 0) return 0;
    forcedCount--;
    return forcedStatus;
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      String query = exchange.getRequestURI().getQuery();
      if (path.startsWith("/stub/")) {
        handleControl(exchange, path, query);
        return;
      }
      if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
        sendPlain(exchange, 405, "method not allowed");
        return;
      }
      String body = readAll(exchange.getRequestBody());
      lastBody = body;
      requestCount.incrementAndGet();
      JsonObject json = JsonParser.parseString(body).getAsJsonObject();

      List<Message> messages;
      String protocol;
      if (path.endsWith("/chat/completions")) {
        protocol = "chat";
        messages = chatMessages(json);
      } else if (path.endsWith("/responses")) {
        protocol = "responses";
        messages = responsesMessages(json);
      } else if (path.contains(":streamGenerateContent")) {
        protocol = "gemini";
        messages = geminiMessages(json);
      } else {
        sendPlain(exchange, 404, "unknown endpoint " + path);
        return;
      }

      int status = takeForcedStatus();
      String question = lastUserText(messages);
      if (status == 0 && question != null) {
        if (question.contains("[429]")) status = 429;
        else if (question.contains("[401]")) status = 401;
        else if (question.contains("[500]")) status = 500;
      }
      if (status != 0) {
        sendJson(exchange, status, "{\"error\":{\"code\":" + status + ",\"message\":\"stand-in answered " + status + "\"}}");
        return;
      }

      String answer = composeAnswer(messages);
      stream(exchange, protocol, json.has("model") ? json.get("model").getAsString() : modelFromPath(path), answer);
    } catch (RuntimeException e) {
      sendPlain(exchange, 400, "bad request: " + e);
    } finally {
      exchange.close();
    }
  }

  private void handleControl(HttpExchange exchange, String path, String query) throws IOException {
    if (path.equals("/stub/fail")) {
      int status = intParam(query, "status", 429);
      int count = intParam(query, "count", 1);
      failNext(status, count);
      sendPlain(exchange, 200, "next " + count + " request(s) answer " + status);
    } else if (path.equals("/stub/requests")) {
      sendPlain(exchange, 200, String.valueOf(requestCount()));
    } else if (path.equals("/stub/last")) {
      sendJson(exchange, 200, lastBody.isEmpty() ? "{}" : lastBody);
    } else {
      sendPlain(exchange, 404, "unknown control " + path);
    }
  }

  // ---- request reading ---------------------------------------------------------------------

  static List<Message> chatMessages(JsonObject json) {
    List<Message> list = new ArrayList<>();
    JsonArray messages = json.has("messages") ? json.getAsJsonArray("messages") : new JsonArray();
    for (JsonElement e : messages) {
      JsonObject m = e.getAsJsonObject();
      list.add(new Message(string(m, "role"), string(m, "content")));
    }
    return list;
  }

  static List<Message> responsesMessages(JsonObject json) {
    List<Message> list = new ArrayList<>();
    JsonArray input = json.has("input") ? json.getAsJsonArray("input") : new JsonArray();
    for (JsonElement e : input) {
      JsonObject m = e.getAsJsonObject();
      String role = string(m, "role");
      if ("developer".equals(role)) role = "system";
      StringBuilder text = new StringBuilder();
      if (m.has("content") && m.get("content").isJsonArray()) {
        for (JsonElement c : m.getAsJsonArray("content")) {
          text.append(string(c.getAsJsonObject(), "text"));
        }
      } else {
        text.append(string(m, "content"));
      }
      list.add(new Message(role, text.toString()));
    }
    return list;
  }

  static List<Message> geminiMessages(JsonObject json) {
    List<Message> list = new ArrayList<>();
    if (json.has("systemInstruction") && json.get("systemInstruction").isJsonObject()) {
      list.add(new Message("system", partsText(json.getAsJsonObject("systemInstruction"))));
    }
    JsonArray contents = json.has("contents") ? json.getAsJsonArray("contents") : new JsonArray();
    for (JsonElement e : contents) {
      JsonObject c = e.getAsJsonObject();
      String role = "model".equals(string(c, "role")) ? "assistant" : "user";
      list.add(new Message(role, partsText(c)));
    }
    return list;
  }

  private static String partsText(JsonObject content) {
    StringBuilder text = new StringBuilder();
    if (content.has("parts")) {
      for (JsonElement p : content.getAsJsonArray("parts")) {
        text.append(string(p.getAsJsonObject(), "text"));
      }
    }
    return text.toString();
  }

  private static String string(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }

  /** The profile message is a user message of "Key:value" pairs (Gender, Job, BirthDay, Name). */
  static boolean isProfile(String text) {
    return text.matches("^(Gender|Job|BirthDay|birthDay|Name):[^\\n]*$");
  }

  static String lastUserText(List<Message> messages) {
    for (int i = messages.size() - 1; i >= 0; i--) {
      Message m = messages.get(i);
      if ("user".equals(m.role) && !isProfile(m.text)) return m.text;
    }
    return null;
  }

  // ---- answer composition ------------------------------------------------------------------

  /** The answer to [messages], as the app's prompts ask for it. */
  public static String composeAnswer(List<Message> messages) {
    String question = lastUserText(messages);
    String system = "";
    for (Message m : messages) if ("system".equals(m.role)) system = m.text;
    if (system.contains("briefing") && system.contains("score")) return composeBriefing(question);
    boolean lines = system.contains("sin marcas");
    boolean parts = system.contains("#Part1# la respuesta");
    if (question == null && (lines || parts)) {
      // A prompt that carries the question itself (the personality follow-up): its line with a '?'.
      for (String line : system.split("\n")) {
        if (line.contains("?")) question = line.substring(0, line.lastIndexOf('?') + 1).trim();
      }
    }
    String profileName = null;
    String profileJob = null;
    int earlierTurns = 0;
    boolean questionSeen = false;
    for (int i = messages.size() - 1; i >= 0; i--) {
      Message m = messages.get(i);
      if ("user".equals(m.role) && isProfile(m.text)) {
        for (String pair : m.text.split(",")) {
          String[] kv = pair.split(":", 2);
          if (kv.length == 2 && kv[0].equals("Name")) profileName = kv[1].trim();
          if (kv.length == 2 && kv[0].equals("Job")) profileJob = kv[1].trim();
        }
      } else if ("user".equals(m.role) && m.text.equals(question) && !questionSeen) {
        questionSeen = true;
      } else if (questionSeen && ("user".equals(m.role) || "assistant".equals(m.role))) {
        earlierTurns++;
      }
    }
    if (question == null) {
      return composeAdvice(messages);
    }

    String topic = firstLine(question);
    String subject = topicWords(topic);
    String greeting = profileName != null && !profileName.isEmpty() ? profileName + ", " : "";
    String followUp = earlierTurns > 0
        ? "Seguimos la conversación (" + earlierTurns + " mensajes anteriores). "
        : "";
    String jobNote = profileJob != null && !profileJob.isEmpty()
        ? " Como " + profileJob.toLowerCase(Locale.ROOT) + ", organiza tu día en torno a ello."
        : "";

    if (lines) {
      // The prompt asks for one part a line (the personality test's result).
      StringBuilder out = new StringBuilder();
      out.append(followUp).append(greeting).append("sobre «").append(topic).append("»: piensa en ")
          .append(subject).append(" paso a paso y empieza por lo más sencillo.").append(jobNote).append("\n\n");
      out.append("¿Cómo empiezo con ").append(subject).append("?\n¿Qué debo evitar con ").append(subject)
          .append("?\n¿Cuánto tiempo necesito para ").append(subject).append("?");
      return out.toString();
    }
    StringBuilder sb = new StringBuilder();
    sb.append("#Part1#\n");
    sb.append(followUp).append(greeting).append("sobre «").append(topic).append("»: piensa en ")
        .append(subject).append(" paso a paso y empieza por lo más sencillo.").append(jobNote);
    if (!parts) {
      sb.append("#Part2#\n");
      sb.append("Hablar de ").append(subject).append(" con alguien de confianza ayuda a verlo con calma.");
      sb.append("#Part3#\n");
      sb.append("Que hoy encuentres claridad en ").append(subject).append(" y tranquilidad para decidir.");
    } else if (system.contains("afirmaciones")) {
      // The personality follow-up of a popular question: its affirmations, then its quotes.
      sb.append("#Part2#\n");
      for (String start : new String[] {"Puedo con ", "Me trato con calma en ", "Cada día aprendo de "}) {
        sb.append("@\n").append(start).append(subject).append(".");
      }
      sb.append("#Part3#\n");
      for (String quote : new String[] {"Quien entiende ", "Paso a paso se llega a ", "Con calma se ve "}) {
        sb.append("@\n").append(quote).append(subject).append(" — Refranero");
      }
    }
    // The related questions come under the next heading: #Part2# when only the answer is before.
    sb.append(parts && !system.contains("afirmaciones") ? "#Part2#\n" : "#Part4#\n");
    sb.append("@\n¿Cómo empiezo con ").append(subject).append("?");
    sb.append("@\n¿Qué debo evitar con ").append(subject).append("?");
    sb.append("@\n¿Cuánto tiempo necesito para ").append(subject).append("?");
    return sb.toString();
  }

  /**
   * The briefing's JSON. Its score starts at 100 and loses, averaged over the hours of [data]'s
   * forecast list, 1.5 a degree of temperature outside 18..24 °C, 20 times the chance of rain, 15 for
   * an hour of storm, rain or snow (weather id under 700) and 2 a m/s of wind over 8; then 1 a µg/m³
   * of PM2.5 over 15 and 0.5 a µg/m³ of PM10 over 45. It is rounded and kept within 0..100.
   */
  static String composeBriefing(String data) {
    String text = data == null ? "" : data;
    JsonArray hours = new JsonArray();
    for (int i = text.indexOf('{'); i >= 0; i = text.indexOf('{', i + 1)) {
      try {
        JsonObject forecast = JsonParser.parseString(text.substring(i)).getAsJsonObject();
        if (forecast.has("list")) { hours = forecast.getAsJsonArray("list"); break; }
      } catch (RuntimeException notTheForecast) {
        // the text from here on is not the forecast (the profile's JSON, say)
      }
    }
    double loss = 0;
    for (JsonElement e : hours) {
      JsonObject hour = e.getAsJsonObject();
      double temp = hour.getAsJsonObject("main").get("temp").getAsDouble();
      loss += 1.5 * Math.max(0, Math.max(18 - temp, temp - 24));
      if (hour.has("pop")) loss += 20 * hour.get("pop").getAsDouble();
      JsonArray weather = hour.getAsJsonArray("weather");
      if (weather != null && weather.size() > 0 && weather.get(0).getAsJsonObject().get("id").getAsInt() < 700) loss += 15;
      if (hour.has("wind")) loss += 2 * Math.max(0, hour.getAsJsonObject("wind").get("speed").getAsDouble() - 8);
    }
    if (hours.size() > 0) loss /= hours.size();
    java.util.regex.Matcher air = java.util.regex.Pattern.compile("PM(10|2\\.5):([0-9.]+)").matcher(text);
    while (air.find()) {
      double value = Double.parseDouble(air.group(2));
      loss += air.group(1).equals("10") ? 0.5 * Math.max(0, value - 45) : Math.max(0, value - 15);
    }
    long score = Math.max(0, Math.min(100, Math.round(100 - loss)));
    return "{\"briefing\":{\"summary\":{\"score\":" + score + "}}}";
  }

  /** Plain advice for a request that carries only a system prompt (the AI talk screen). */
  static String composeAdvice(List<Message> messages) {
    String prompt = "";
    for (Message m : messages) {
      if ("system".equals(m.role) || "developer".equals(m.role)) prompt = m.text;
    }
    String lower = prompt.toLowerCase(Locale.ROOT);
    StringBuilder sb = new StringBuilder();
    if (lower.contains("temp") || lower.contains("\"main\"")) {
      sb.append("Según el pronóstico que me diste, ");
    }
    if (lower.contains("cloth") || lower.contains("ropa")) {
      sb.append("vístete por capas y lleva algo de abrigo para la tarde.");
    } else {
      sb.append("hoy es un buen día para moverte con calma y beber agua a menudo.");
    }
    int length = prompt.length();
    sb.append(" (Consejo preparado a partir de un mensaje de ").append(length).append(" caracteres.)");
    return sb.toString();
  }

  private static String firstLine(String text) {
    String line = text.trim();
    int nl = line.indexOf('\n');
    if (nl >= 0) line = line.substring(0, nl).trim();
    if (line.length() > 80) line = line.substring(0, 80);
    return line;
  }

  /** The two longest words of the question, in their order, e.g. "dormir mejor". */
  static String topicWords(String question) {
    String[] words = question.replaceAll("[^\\p{L}\\p{N} ]", " ").trim().split("\\s+");
    Set<String> longest = new LinkedHashSet<>();
    List<String> sorted = new ArrayList<>();
    for (String w : words) if (!w.isEmpty()) sorted.add(w);
    sorted.sort((a, b) -> b.length() - a.length());
    for (String w : sorted) {
      if (longest.size() == 2) break;
      longest.add(w.toLowerCase(Locale.ROOT));
    }
    if (longest.isEmpty()) return "esto";
    List<String> ordered = new ArrayList<>();
    for (String w : words) {
      String lw = w.toLowerCase(Locale.ROOT);
      if (longest.contains(lw) && !ordered.contains(lw)) ordered.add(lw);
    }
    return String.join(" ", ordered);
  }

  // ---- streaming ---------------------------------------------------------------------------

  /** Pieces of about eight characters, as a model streams tokens. */
  static List<String> chunks(String text) {
    List<String> list = new ArrayList<>();
    for (int i = 0; i < text.length(); i += 8) {
      list.add(text.substring(i, Math.min(text.length(), i + 8)));
    }
    return list;
  }

  private void stream(HttpExchange exchange, String protocol, String model, String answer) throws IOException {
    exchange.getResponseHeaders().add("Content-Type", "text/event-stream; charset=utf-8");
    exchange.sendResponseHeaders(200, 0);
    OutputStream out = exchange.getResponseBody();
    Gson gson = new Gson();
    long created = System.currentTimeMillis() / 1000;
    List<String> pieces = chunks(answer);
    for (int i = 0; i < pieces.size(); i++) {
      String piece = pieces.get(i);
      String event;
      if ("chat".equals(protocol)) {
        JsonObject delta = new JsonObject();
        delta.addProperty("content", piece);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("delta", delta);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject chunk = new JsonObject();
        chunk.addProperty("id", "chatcmpl-stub-" + requestCount());
        chunk.addProperty("object", "chat.completion.chunk");
        chunk.addProperty("created", created);
        chunk.addProperty("model", model);
        chunk.add("choices", choices);
        event = "data: " + gson.toJson(chunk) + "\n\n";
      } else if ("responses".equals(protocol)) {
        JsonObject delta = new JsonObject();
        delta.addProperty("type", "response.output_text.delta");
        delta.addProperty("delta", piece);
        event = "event: response.output_text.delta\ndata: " + gson.toJson(delta) + "\n\n";
      } else {
        JsonObject part = new JsonObject();
        part.addProperty("text", piece);
        JsonArray parts = new JsonArray();
        parts.add(part);
        JsonObject content = new JsonObject();
        content.add("parts", parts);
        content.addProperty("role", "model");
        JsonObject candidate = new JsonObject();
        candidate.add("content", content);
        if (i == pieces.size() - 1) candidate.addProperty("finishReason", "STOP");
        JsonArray candidates = new JsonArray();
        candidates.add(candidate);
        JsonObject chunk = new JsonObject();
        chunk.add("candidates", candidates);
        event = "data: " + gson.toJson(chunk) + "\n\n";
      }
      out.write(event.getBytes(StandardCharsets.UTF_8));
      out.flush();
    }
    if ("chat".equals(protocol)) {
      out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
    } else if ("responses".equals(protocol)) {
      out.write(("event: response.completed\ndata: {\"type\":\"response.completed\"}\n\n").getBytes(StandardCharsets.UTF_8));
    }
    out.flush();
    out.close();
  }

  private static String modelFromPath(String path) {
    int start = path.indexOf("/models/");
    int end = path.indexOf(':', start);
    return start >= 0 && end > start ? path.substring(start + 8, end) : "";
  }

  private static int intParam(String query, String name, int def) {
    if (query == null) return def;
    for (String pair : query.split("&")) {
      String[] kv = pair.split("=", 2);
      if (kv.length == 2 && kv[0].equals(name)) {
        try {
          return Integer.parseInt(kv[1]);
        } catch (NumberFormatException e) {
          return def;
        }
      }
    }
    return def;
  }

  private static String readAll(InputStream in) throws IOException {
    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
  }

  private static void sendPlain(HttpExchange exchange, int status, String text) throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    exchange.getResponseBody().write(bytes);
  }

  private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    exchange.getResponseBody().write(bytes);
  }
}
