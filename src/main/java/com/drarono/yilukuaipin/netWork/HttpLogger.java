/*
 * Receives the lines that OkHttp's logging interceptor emits and gathers each exchange into one
 * buffer per thread. The buffer is reset at a POST or GET start line. JSON bodies are
 * pretty-printed. The whole exchange is logged as one message at the END HTTP line.
 */
package com.drarono.yilukuaipin.netWork;

import com.drarono.yilukuaipin.util.JsonUtil;
import com.drarono.yilukuaipin.util.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
	//网络请求log日志
	private final ThreadLocal<StringBuilder> mThreadMessage = new ThreadLocal<StringBuilder>() {
		@Override
		protected StringBuilder initialValue() {
			return new StringBuilder();
		}
	};

	@Override
	public void log(String message) {
		StringBuilder mMessage = mThreadMessage.get();
		if (message.startsWith("--> POST")) {
			mMessage.setLength(0);
		}
		if (message.startsWith("--> GET")) {
			mMessage.setLength(0);
		}
		// 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
		if ((message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith("]"))) {
			message = JsonUtil.formatJson(message);
		}
		mMessage.append(message.concat("\n"));
		// 响应结束，打印整条日志
		if (message.startsWith("<-- END HTTP") && mMessage.toString().length() < 204800) {
			LogUtil.d(mMessage.toString());
		}
	}
}
