/*
 * Converts a Retrofit response body into T by first normalising the JSON text and then handing it
 * to the supplied Gson TypeAdapter. A top-level object whose result member is missing or null gets
 * an empty object there. A body that is not an object but parses as a JSON array is decoded
 * directly. Decoding runs in a loop that rewrites result after known mismatch errors and gives up
 * with an IOException after two failed reads.
 */
package com.drarono.yilukuaipin.netWork;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.drarono.yilukuaipin.util.LogUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 将字符串 解析为 和 请求结果正好匹配的 javaBean
 */
public class CustomResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	private final Gson gson;
	private final TypeAdapter<T> adapter;

	CustomResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public T convert(ResponseBody value) throws IOException {
		// Reads the whole body into one string, so every later parse works on this text, not the
		// stream.
		String response = value.string();

		JsonObject baseobject = null;

		try {
			Gson baseGson = new Gson();
			baseobject = baseGson.fromJson(response, JsonObject.class);

			JsonElement jsonElement = baseobject.get("result");
			// Example: {"code":0,"result":null} becomes {"code":0,"result":{}} before decoding.
			if (jsonElement == null || jsonElement instanceof JsonNull) {
				baseobject.add("result", new JsonObject());
			}
			response = baseobject.toString();
		} catch (Exception exception) {
			if (exception instanceof JsonSyntaxException) {
				// 响应本身是数组时按数组解析
				Gson gson1 = new Gson();
				// If the body is not valid JSON either, the JsonSyntaxException from this parse
				// escapes convert.
				JsonArray jsonElements = gson1.fromJson(response, JsonArray.class);
				response = jsonElements.toString();


				JsonReader reader = gson.newJsonReader(new StringReader(response));
				return adapter.read(reader);
			} else {
				exception.printStackTrace();
			}

		}

		// Each rewrite branch increments tryCount, so the adapter reads at most twice in this loop
		// before the IOException below.
		int tryCount = 0;
		while (tryCount < 2) {
			try {
				JsonReader jsonReader = gson.newJsonReader(new StringReader(response));
				T result = adapter.read(jsonReader);
				// 如果正常解析，会走到这里，并返回
				return result;
			} catch (JsonSyntaxException e) {
				LogUtil.d("JsonSyntaxException", getTrace(e));
				// 第一次消耗jsonreader对象后，这里需要重新new一个
				if (e.getMessage().contains("Expected BEGIN_ARRAY")) {
					// 表明解析result为集合时，原本就没装数据的情况，此时需要捕获，并传给T一个空集合的result对象
					baseobject.add("result", new JsonArray());
					// A result of {} read by a list field fails with Expected BEGIN_ARRAY;
					// replacing it with [] lets the second read yield an empty list.
					response = baseobject.toString();
					tryCount++;
				} else if (e.getMessage().contains("IllegalStateException")) {
					// 当期待集合而响应数据却为实体类对象时，检测后需要置空result对象，交给后面解析器解析
					baseobject.add("result", null);
					// JsonObject.add stores a JSON null here, so the next read sees result as
					// null.
					response = baseobject.toString();
					tryCount++;
				} else {
					// 确定为有效的JsonSyntaxException时，要打印进行标识，并往上抛出
					e.printStackTrace();
					throw e;
				}
			} finally {
				// 不管属于什么异常，后面都要关闭value，然后抛出异常，而如果解析正常，也是要关闭value，因此放finally里
				value.close();
			}
		}
		// 能走到这里，表示两次尝试都解析失败
		throw new IOException("解析出错");
	}

	/**
	 * Renders the throwable's full stack trace into a string so it can go through LogUtil.
	 */
	public static String getTrace(Throwable t) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter writer = new PrintWriter(stringWriter);
		t.printStackTrace(writer);
		StringBuffer buffer = stringWriter.getBuffer();
		return buffer.toString();
	}
}
