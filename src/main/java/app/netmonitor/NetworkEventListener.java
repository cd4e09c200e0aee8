/*
 * Times each stage of an OkHttp call and records the results. The callback overrides stamp
 * System.currentTimeMillis into per-stage fields. When the call ends with a response, callEnd
 * turns them into stage durations with computeDurations, writes a success event through
 * StatDatabase, logs a summary and clears the timestamps. callFailed does the same with
 * computeDurationsWithFallback and a smaller failure event. Both compute methods start from
 * computePreRequestDurations, and a zero timestamp means the stage did not happen, so each
 * difference substitutes a neighbouring stamp and skipped stages yield 0.
 */
package app.netmonitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hm.common.report.db.entity.StatInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import netutil.AppLog;
import netutil.NetworkTypes;
import statdb.StatDatabase;
import report.stat.StatReporter;

public final class NetworkEventListener extends EventListener {
    public Context context;
    /**
     * Event timestamps in epoch milliseconds; 0 means the event has not fired since construction
     * or the last resetTimestamps, and the compute methods test for 0 to choose fallback stamps.
     */
    public long callStartTime;
    public long callEndTime;
    public long callFailedTime;
    /**
     * callTotalTime and the duration fields below are derived values written only by the compute
     * methods, never by callbacks, and resetTimestamps leaves them as they are.
     */
    public long callTotalTime;
    public long dnsStartTime;
    public long dnsEndTime;
    public long connectStartTime;
    public long connectEndTime;
    public long connectFailedTime;
    public long totalConnectionDuration;
    public long secureConnectStartTime;
    public long secureConnectEndTime;
    public long tcpConnectionDuration;
    public long tlsConnectionDuration;
    public long proxySelectDuration;
    public long queueWaitingDuration;
    public long dnsResolutionDuration;
    public long clientProcessingRequestDuration;
    public long requestSendingDuration;
    public long serverProcessingDuration;
    public long responseReceivingDuration;
    public long responseBodyParsingDuration;
    public long requestBodyEndTime;
    public long requestFailedTime;
    /**
     * Set when response headers arrive; callEnd reports only when it is non-null, so a call that
     * ends without headers produces no success event. resetTimestamps does not clear it.
     */
    public Response response;
    public long proxySelectStartTime;
    public long proxySelectEndTime;
    public long requestHeadersStartTime;
    public long requestHeadersEndTime;
    public long responseBodyEndTime;
    public long responseFailedTime;
    public long responseHeadersStartTime;
    public long responseHeadersEndTime;

    public NetworkEventListener(Context context) {
        this.context = context;
    }

    /**
     * Creates a fresh listener for each call OkHttp hands it, all sharing the factory's Context,
     * so the timestamp fields of concurrent calls never mix.
     */
    public static final class ListenerFactory implements Factory {
        public Context context;

        public ListenerFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public final EventListener create(@NonNull Call call) {
            return new NetworkEventListener(this.context);
        }
    }

    /**
     * Derives the post-connection stage durations for a call that ended with a response, after
     * computePreRequestDurations has filled the earlier stages. Example: connectEnd 1100, headers
     * start 1105 and end 1106 with no body, response headers start 1200, response body end 1250
     * and call end 1260 give client 5, sending 1, server 94, receiving 50 and parsing 10 ms.
     */
    public final void computeDurations() throws Exception {
        long parseStart = 0;
        /* 计算多个请求时间阶段的时长
         */
        computePreRequestDurations();
        // Uses callEndTime directly, so it must run after callEnd has stamped it.
        this.callTotalTime = this.callEndTime - this.callStartTime;
        this.totalConnectionDuration = this.connectEndTime - this.connectStartTime;
        long connectEnd = this.connectEndTime;
        long requestMark = this.requestHeadersStartTime;
        // On a reused pooled connection no connect events fire, so connectEndTime is 0 and the
        // client-processing span collapses to 0 instead of spanning from the epoch.
        long clientStart = connectEnd == 0 ? requestMark : connectEnd;
        this.clientProcessingRequestDuration = requestMark - clientStart;
        long sendEnd = this.requestBodyEndTime;
        // Requests without a body, such as GET, fire no requestBodyEnd, so sending ends when the
        // headers have been written.
        if (sendEnd == 0) {
            sendEnd = this.requestHeadersEndTime;
        }
        this.requestSendingDuration = sendEnd - requestMark;
        long responseStart = this.responseHeadersStartTime;
        // Reuses requestMark as the end of sending, picked with the same fallback, to start the
        // server-processing span.
        requestMark = this.requestBodyEndTime;
        if (requestMark == 0) {
            requestMark = this.requestHeadersEndTime;
        }
        this.serverProcessingDuration = responseStart - requestMark;
        long receiveEnd = this.responseBodyEndTime;
        // With no body read, reception ends when the response headers finish.
        if (receiveEnd == 0) {
            receiveEnd = this.responseHeadersEndTime;
        }
        responseStart = this.responseHeadersStartTime;
        this.responseReceivingDuration = receiveEnd - responseStart;
        long callEnd = this.callEndTime;
        // Parsing runs from the end of reception to callEndTime; receiveEnd is non-zero whenever
        // either response stamp was set.
        if (receiveEnd != 0) {
            parseStart = receiveEnd;
        } else {
            parseStart = this.responseHeadersEndTime;
        }
        this.responseBodyParsingDuration = callEnd - parseStart;
    }

    /**
     * Computes the stages up to connection setup, shared by both report paths. Example: call start
     * 1000, DNS 1010 to 1030, connect start 1030 and TLS 1060 to 1100 give queue 10, DNS 20, TCP
     * 30 and TLS 40 ms; with no TLS the TCP span ends at connectEndTime.
     */
    public final void computePreRequestDurations() throws Exception {
        /* 路由代理选择时长
         */
        this.proxySelectDuration = this.proxySelectEndTime - this.proxySelectStartTime;
        /* 请求队列等待时间
         */
        long phaseEnd = this.dnsStartTime;
        // Queue waiting ends at the first stage that fired: DNS start, else proxy selection end,
        // else its start; if none fired it falls back to callStartTime, giving 0.
        if (phaseEnd == 0) {
            phaseEnd = this.proxySelectEndTime;
            if (phaseEnd == 0) {
                phaseEnd = this.proxySelectStartTime;
                if (phaseEnd == 0) {
                    phaseEnd = this.callStartTime;
                }
            }
        }
        this.queueWaitingDuration = phaseEnd - this.callStartTime;
        // Both DNS stamps stay 0 when no lookup happens, giving 0.
        this.dnsResolutionDuration = this.dnsEndTime - this.dnsStartTime;
        // TCP ends where TLS starts; for plain HTTP it ends at connectEndTime, and if the
        // connection never completed it ends at its own start, giving 0.
        long tcpEnd = this.secureConnectStartTime;
        if (tcpEnd == 0) {
            tcpEnd = this.connectEndTime;
            if (tcpEnd == 0) {
                tcpEnd = this.connectStartTime;
            }
        }
        this.tcpConnectionDuration = tcpEnd - this.connectStartTime;
        // Without a TLS end stamp the span ends at its start, giving 0 for cleartext connections
        // or handshakes that never finished.
        phaseEnd = this.secureConnectEndTime;
        if (phaseEnd == 0) {
            phaseEnd = this.secureConnectStartTime;
        }
        this.tlsConnectionDuration = phaseEnd - this.secureConnectStartTime;
    }

    @Override
    public final void callStart(@NonNull Call call) {
        this.callStartTime = System.currentTimeMillis();
    }

    @Override
    public final void callEnd(@NonNull Call call) {
        // Only a call that received response headers is reported here; failures go through
        // callFailed. The steps run in this order because the report and log read the computed
        // durations, and resetTimestamps clears the stamps they come from.
        this.callEndTime = System.currentTimeMillis();
        try {
            if (this.response != null) {
                computeDurations();
                saveSuccessReport();
                logSummary("正常结束");
                resetTimestamps();
            }
        } catch (Exception e) {
            AppLog.error("NetworkKitEvenListener", e.toString());
        }
    }

    @Override
    public final void callFailed(@NonNull Call call, @NonNull IOException iOException) {
        // Whenever callEndTime is 0, the fallback computation uses this stamp as the end of the
        // call.
        this.callFailedTime = System.currentTimeMillis();
        AppLog.error("NetworkKitEvenListener", "callFailed:exception=" + iOException.getMessage());
        try {
            // The fallback variant is needed because a failure can stop the call at any stage,
            // leaving later stamps at 0; the failure report itself stores only callTotalTime among
            // the durations.
            computeDurationsWithFallback();
            saveFailureReport(call, iOException);
            logSummary("失败结束");
            resetTimestamps();
        } catch (Exception e) {
            AppLog.error("NetworkKitEvenListener", e.toString());
        }
    }

    @Override
    public final void dnsStart(@NonNull Call call, @NonNull String str) {
        this.dnsStartTime = System.currentTimeMillis();
    }

    @Override
    public final void dnsEnd(@NonNull Call call, @NonNull String str, @NonNull List<InetAddress> list) {
        this.dnsEndTime = System.currentTimeMillis();
    }

    @Override
    public final void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy) {
        this.connectStartTime = System.currentTimeMillis();
    }

    @Override
    public final void connectFailed(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy,
            @Nullable Protocol protocol, @NonNull IOException iOException) {
        // Lets the fallback computation end the connection span at the failure when connectEndTime
        // is 0.
        this.connectFailedTime = System.currentTimeMillis();
    }

    @Override
    public final void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy,
            @Nullable Protocol protocol) {
        this.connectEndTime = System.currentTimeMillis();
    }

    @Override
    public final void secureConnectStart(@NonNull Call call) {
        this.secureConnectStartTime = System.currentTimeMillis();
    }

    @Override
    public final void secureConnectEnd(@NonNull Call call, @Nullable Handshake handshake) {
        this.secureConnectEndTime = System.currentTimeMillis();
    }

    /**
     * Proxy selection stamps feed proxySelectDuration and the queue-wait fallback chain.
     */
    public final void proxySelectStart(@NonNull Call call, @NonNull HttpUrl httpUrl) {
        this.proxySelectStartTime = System.currentTimeMillis();
    }

    public final void proxySelectEnd(@NonNull Call call, @NonNull HttpUrl httpUrl, @NonNull List<Proxy> list) {
        this.proxySelectEndTime = System.currentTimeMillis();
    }

    @Override
    public final void requestFailed(@NonNull Call call, @NonNull IOException iOException) {
        // Last fallback for the end of request sending and the start of server processing when a
        // call fails mid-request.
        this.requestFailedTime = System.currentTimeMillis();
    }

    @Override
    public final void requestBodyEnd(@NonNull Call call, long byteCount) {
        this.requestBodyEndTime = System.currentTimeMillis();
    }

    @Override
    public final void requestHeadersStart(@NonNull Call call) {
        this.requestHeadersStartTime = System.currentTimeMillis();
    }

    @Override
    public final void requestHeadersEnd(@NonNull Call call, @NonNull Request request) {
        this.requestHeadersEndTime = System.currentTimeMillis();
    }

    @Override
    public final void responseBodyEnd(@NonNull Call call, long byteCount) {
        this.responseBodyEndTime = System.currentTimeMillis();
    }

    @Override
    public final void responseFailed(@NonNull Call call, @NonNull IOException iOException) {
        // Last fallback for the end of reception and parsing when a call fails while reading the
        // response.
        this.responseFailedTime = System.currentTimeMillis();
    }

    @Override
    public final void responseHeadersStart(@NonNull Call call) {
        this.responseHeadersStartTime = System.currentTimeMillis();
    }

    @Override
    public final void responseHeadersEnd(@NonNull Call call, @NonNull Response response) {
        this.responseHeadersEndTime = System.currentTimeMillis();
        // Keeps the response so callEnd knows a report can be made and saveSuccessReport can read
        // its code, protocol and request.
        this.response = response;
    }

    /**
     * Derives every stage for a failed call, where any later stamp may be 0, by walking a chain of
     * earlier or failure stamps for each boundary. Example: call start 1000, connect start 1030,
     * connect failed 1080 and call failed 1090 give total 90, connection 50, and 0 for client
     * processing, sending, server, receiving and parsing, because both ends of each of those spans
     * fall to zero or to the same stamp.
     */
    public final void computeDurationsWithFallback() throws Exception {
        long parseEnd = 0;
        long mark;
        computePreRequestDurations();
        long phaseEnd = this.callEndTime;
        if (phaseEnd == 0) {
            phaseEnd = this.callFailedTime;
        }
        // When callEndTime is 0 the total runs to callFailedTime.
        this.callTotalTime = phaseEnd - this.callStartTime;
        phaseEnd = this.connectEndTime;
        // The connection span ends at connectEndTime, else at connectFailedTime, else at its own
        // start, giving 0 when no connection was attempted.
        long phaseStart = phaseEnd != 0 ? phaseEnd : this.connectFailedTime;
        long stageEnd = phaseStart != 0 ? phaseStart : this.connectStartTime;
        this.totalConnectionDuration = stageEnd - this.connectStartTime;
        phaseStart = this.connectEndTime;
        if (phaseStart == 0) {
            phaseStart = this.connectFailedTime;
        }
        // If headers were never started, both ends fall to the end of the connection, so client
        // processing is 0; with no connection stamps either, both ends are
        // requestHeadersStartTime.
        long headersStart = this.requestHeadersStartTime;
        if (headersStart == 0) {
            headersStart = phaseStart;
        }
        mark = phaseStart;
        if (phaseStart == 0) {
            mark = this.requestHeadersStartTime;
        }
        this.clientProcessingRequestDuration = headersStart - mark;
        // Sending ends at the body end, the header end or the request failure, in that order, and
        // is measured from requestHeadersStartTime without any fallback.
        stageEnd = this.requestBodyEndTime;
        if (stageEnd == 0) {
            stageEnd = this.requestHeadersEndTime;
            if (stageEnd == 0) {
                stageEnd = this.requestFailedTime;
            }
        }
        this.requestSendingDuration = stageEnd - this.requestHeadersStartTime;
        // Server processing runs from the end of sending to the response-headers start. Whenever
        // responseHeadersStartTime is 0, both chains pick the same stamp and the span is 0.
        phaseEnd = this.responseHeadersStartTime;
        if (phaseEnd == 0) {
            phaseEnd = this.requestBodyEndTime;
            if (phaseEnd == 0) {
                phaseEnd = this.requestHeadersEndTime;
                if (phaseEnd == 0) {
                    phaseEnd = this.requestFailedTime;
                }
            }
        }
        mark = this.requestBodyEndTime;
        if (mark == 0) {
            mark = this.requestHeadersEndTime;
            if (mark == 0) {
                mark = this.requestFailedTime;
            }
        }
        this.serverProcessingDuration = phaseEnd - mark;
        // Reception ends at the body end, the header end or the response failure. It starts at the
        // response-headers start or, failing that, at the same end-of-sending chain used above.
        mark = this.responseBodyEndTime;
        if (mark == 0) {
            mark = this.responseHeadersEndTime;
            if (mark == 0) {
                mark = this.responseFailedTime;
            }
        }
        phaseStart = this.responseHeadersStartTime;
        if (phaseStart == 0) {
            phaseStart = this.requestBodyEndTime;
            if (phaseStart == 0) {
                phaseStart = this.requestHeadersEndTime;
                if (phaseStart == 0) {
                    phaseStart = this.requestFailedTime;
                }
            }
        }
        this.responseReceivingDuration = mark - phaseStart;
        // Parsing ends at callEndTime, else at the last response stamp. Its start walks the same
        // response stamps and only then callEndTime, so on the failure path the span is 0 unless
        // callEndTime was set.
        parseEnd = this.callEndTime;
        if (parseEnd == 0) {
            parseEnd = this.responseBodyEndTime;
            if (parseEnd == 0) {
                parseEnd = this.responseHeadersEndTime;
                if (parseEnd == 0) {
                    parseEnd = this.responseFailedTime;
                }
            }
        }
        mark = this.responseBodyEndTime;
        if (mark == 0) {
            mark = this.responseHeadersEndTime;
            if (mark == 0) {
                mark = this.responseFailedTime;
                if (mark == 0) {
                    mark = this.callEndTime;
                }
            }
        }
        this.responseBodyParsingDuration = parseEnd - mark;
    }

    public final void saveFailureReport(Call call, Exception exception) throws Exception {
        String httpUrl = call.request().url().toString();
        String str;
        if (httpUrl == null) {
            str = null;
        } else {
            int indexOf = httpUrl.indexOf("?");
            if (indexOf != -1) {
                str = httpUrl.substring(0, indexOf);
            } else {
                str = httpUrl;
            }
        }
        // A null URL logs and returns before anything is written.
        if (str == null) {
            AppLog.info("NetworkKitEvenListener", "The request url is null.");
            return;
        }
        StatDatabase db = StatDatabase.getInstance(this.context);
        // The builder is created from the database instance under this event id; the same id is
        // used below to load the stored StatInfo rows.
        StatReporter.EventBuilder failEvent = db.new EventBuilder("885601010012");
        failEvent.addCount("Url", str);
        failEvent.addCount("Method", call.request().method());
        failEvent.addCount("NetworkType", NetworkTypes.getNetworkType(this.context));
        failEvent.addCount("ExceptionType", exception.getClass().getSimpleName());
        failEvent.addDuration("call_total_time", this.callTotalTime);
        // Previously stored infos for the same event id are appended before flushing, so the
        // flushed builder holds them together with this call's values.
        List<StatInfo> list = StatDatabase.getInstance(this.context).getStatInfos("885601010012");
        failEvent.infos.addAll(list);
        failEvent.flush();
        AppLog.info("NetworkKitEvenListener", "Fail report to database.");
    }

    /**
     * Builds one multi-line log entry that lists every computed duration in milliseconds, each
     * under a label naming its span, followed by the end status passed in.
     */
    public final void logSummary(String str) throws Exception {
        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append("\n ").append("调用请求总体耗时（调用开始到结束）:")
                .append(this.callTotalTime).append("(ms)");
        infoBuilder.append("\n ").append("路由选择时间（从路由代理开始到结束）：")
                .append(this.proxySelectDuration).append("(ms)");
        infoBuilder.append("\n ").append("队列等待时长（从Call开始到DNS解析开始）：")
                .append(this.queueWaitingDuration).append("(ms)");
        infoBuilder.append("\n ").append("DNS解析时长（DNS从开始到结束）：")
                .append(this.dnsResolutionDuration).append("(ms)");
        infoBuilder.append("\n ").append("TCP连接时长（连接开始到TLS的开始）：")
                .append(this.tcpConnectionDuration).append("(ms)");
        infoBuilder.append("\n ").append("TLS连接时长（TLS开始到TLS结束）：")
                .append(this.tlsConnectionDuration).append("(ms)");
        infoBuilder.append("\n ").append("连接总时长（连接开始到连接结束）：")
                .append(this.totalConnectionDuration).append("(ms)");
        infoBuilder.append("\n ").append("客户端处理请求时长（连接结束到请求头发送开始）：")
                .append(this.clientProcessingRequestDuration).append("(ms)");
        infoBuilder.append("\n ").append("请求发送时长（请求头发送开始到请求体发送结束）：")
                .append(this.requestSendingDuration).append("(ms)");
        infoBuilder.append("\n ").append("服务器处理时长（请求体发送结束到响应开始时间）：")
                .append(this.serverProcessingDuration).append("(ms)");
        infoBuilder.append("\n ").append("响应应答时间（响应接收时长,响应头开始到响应体结束）：")
                .append(this.responseReceivingDuration).append("(ms)");
        infoBuilder.append("\n ").append("响应体解析时间（响应体应答结束到调用结束时间）：")
                .append(this.responseBodyParsingDuration).append("(ms)");
        infoBuilder.append("\n ").append("请求结束状态：").append(str);
        AppLog.info("NetworkKitEvenListener", ">>>>Message generalization<<<<" + infoBuilder);
    }

    /**
     * Follows the same URL trimming and database flow as saveFailureReport, but takes the request
     * from the stored response and adds status code, protocol and all twelve durations under the
     * success event id.
     */
    public final void saveSuccessReport() throws Exception {
        String httpUrl = this.response.request().url().toString();
        String str;
        if (httpUrl == null) {
            str = null;
        } else {
            int indexOf = httpUrl.indexOf("?");
            if (indexOf != -1) {
                str = httpUrl.substring(0, indexOf);
            } else {
                str = httpUrl;
            }
        }
        if (str == null) {
            AppLog.info("NetworkKitEvenListener", "The request url is null.");
            return;
        }
        StatDatabase db = StatDatabase.getInstance(this.context);
        StatReporter.EventBuilder successEvent = db.new EventBuilder("885601010011");
        successEvent.addCount("Url", str);
        successEvent.addCount("Method", this.response.request().method());
        // Stored as prefixed text, so a 200 status becomes code_200.
        successEvent.addCount("Code", "code_" + this.response.code());
        successEvent.addCount("Protocol", this.response.protocol().toString());
        successEvent.addCount("NetworkType", NetworkTypes.getNetworkType(this.context));
        successEvent.addDuration("call_total_time", this.callTotalTime);
        successEvent.addDuration("proxy_select_time", this.proxySelectDuration);
        successEvent.addDuration("queue_waiting_duration", this.queueWaitingDuration);
        successEvent.addDuration("dns_resolution_duration", this.dnsResolutionDuration);
        successEvent.addDuration("tcp_connection_duration", this.tcpConnectionDuration);
        successEvent.addDuration("tls_connection_duration", this.tlsConnectionDuration);
        successEvent.addDuration("total_connection_duration", this.totalConnectionDuration);
        successEvent.addDuration("client_processing_request_duration", this.clientProcessingRequestDuration);
        successEvent.addDuration("request_sending_duration", this.requestSendingDuration);
        successEvent.addDuration("server_processing_duration", this.serverProcessingDuration);
        successEvent.addDuration("response_receiving_duration", this.responseReceivingDuration);
        successEvent.addDuration("response_body_parsing_duration", this.responseBodyParsingDuration);
        List<StatInfo> list = StatDatabase.getInstance(this.context).getStatInfos("885601010011");
        successEvent.infos.addAll(list);
        successEvent.flush();
        AppLog.info("NetworkKitEvenListener", "Success report to database.");
    }

    /**
     * Zeroes every callback timestamp so the fallback chains treat all stages as not fired; the
     * response and the derived durations keep their values.
     */
    public final void resetTimestamps() {
        this.callStartTime = 0L;
        this.callEndTime = 0L;
        this.callFailedTime = 0L;
        this.connectStartTime = 0L;
        this.connectEndTime = 0L;
        this.connectFailedTime = 0L;
        this.dnsStartTime = 0L;
        this.dnsEndTime = 0L;
        this.proxySelectStartTime = 0L;
        this.proxySelectEndTime = 0L;
        this.requestBodyEndTime = 0L;
        this.requestHeadersStartTime = 0L;
        this.requestHeadersEndTime = 0L;
        this.requestFailedTime = 0L;
        this.responseBodyEndTime = 0L;
        this.responseFailedTime = 0L;
        this.responseHeadersStartTime = 0L;
        this.responseHeadersEndTime = 0L;
        this.secureConnectStartTime = 0L;
        this.secureConnectEndTime = 0L;
    }
}
