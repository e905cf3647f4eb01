/*
 * Wraps a Retrofit interface for the game server behind one shared instance. Each public method
 * builds a call through api(), then hands it to enqueue. api() rebuilds the Retrofit client
 * whenever the base-URL system property differs from the URL it was last built for. enqueue
 * reports any HTTP reply, error codes included, to onSuccess with a fixed type tag and the raw
 * retrofit Response, and reports network or conversion errors to onFailure. Both callbacks run on
 * the main thread through a Handler executor, and a listener tells replies apart only by the tag,
 * so one listener can serve several calls at once.
 */
package com.caldador.network;

import android.os.Handler;
import android.os.Looper;

import com.caldador.response.AddFundResponse;
import com.caldador.response.BidHistoryResponse;
import com.caldador.response.ChangePasswordResponse;
import com.caldador.response.FundTransferResponse;
import com.caldador.response.GameRateResponse;
import com.caldador.response.GetGameChartResponse;
import com.caldador.response.GetGamesResponse;
import com.caldador.response.GetProfileResponse;
import com.caldador.response.GetSliderResponse;
import com.caldador.response.GetWalletResponse;
import com.caldador.response.LoginResponse;
import com.caldador.response.SendOtpResponse;
import com.caldador.response.SetEnquiryResponse;
import com.caldador.response.SignupResponse;
import com.caldador.response.UpdateProfileResponse;
import com.caldador.response.WalletHistoryResponse;
import com.caldador.response.WinningHistoryResponse;
import com.caldador.response.WithdrawHistoryResponse;
import com.caldador.response.WithdrawRequestResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The server client. Each call reports the retrofit Response to IApiCallback.onSuccess with its type
 * string, or the error to onFailure, on the main thread. The server's base URL is the setting
 * "caldador.api.url" (a system property).
 */
public class ApiCall {
    /**
     * Read on every call, so changing this system property at runtime switches servers for the
     * next request; calls already enqueued keep the client they were built with.
     */
    public static final String BASE_URL_SETTING = "caldador.api.url";
    /**
     * Created eagerly when the class loads; getInstance always returns this same object, so the
     * cached client below is shared by every caller.
     */
    public static final ApiCall instance = new ApiCall();

    /**
     * Retrofit proxy built for the URL held in apiUrl; both fields are written only inside the
     * synchronized api(), which keeps them in step.
     */
    private Api api;
    private String apiUrl;

    public static ApiCall getInstance() {
        return instance;
    }

    /**
     * Relative paths such as "register" resolve against the base URL, so that URL has to end with
     * a slash, because Retrofit rejects a base URL without one. Form posts send each map entry as
     * a url-encoded field.
     */
    interface Api {
        @FormUrlEncoded @POST("register") Call<SignupResponse> register(@FieldMap Map<String, String> map);
        @FormUrlEncoded @POST("login") Call<LoginResponse> login(@FieldMap Map<String, String> map);
        @FormUrlEncoded @POST("forgot_password") Call<ChangePasswordResponse> forgotPassword(@FieldMap Map<String, String> map);
        /**
         * Takes a URL from the caller instead of a fixed path; an absolute URL here bypasses the
         * base URL entirely.
         */
        @GET Call<SendOtpResponse> sendOtp(@Url String url);
        @FormUrlEncoded @POST("get_profile") Call<GetProfileResponse> getProfile(@FieldMap Map<String, String> map);
        @FormUrlEncoded @POST("update_profile") Call<UpdateProfileResponse> updateProfile(@FieldMap Map<String, String> map);
        @FormUrlEncoded @POST("get_wallet") Call<GetWalletResponse> getWallet(@FieldMap Map<String, String> map);
        @GET("get_slider") Call<GetSliderResponse> getSlider();
        @GET("get_games") Call<GetGamesResponse> getGames();
        @GET("game_rates") Call<GameRateResponse> gameRates();
        @FormUrlEncoded @POST("game_chart") Call<GetGameChartResponse> getGameChart(@Field("game_name") String gameName);
        @FormUrlEncoded @POST("set_enquiry") Call<SetEnquiryResponse> setEnquiry(@FieldMap Map<String, String> map);
        @FormUrlEncoded @POST("add_fund") Call<AddFundResponse> addFund(@FieldMap Map<String, String> map);
        @FormUrlEncoded @POST("withdraw_request") Call<WithdrawRequestResponse> withdrawRequest(@FieldMap Map<String, String> map);
        @FormUrlEncoded @POST("withdraw_history") Call<WithdrawHistoryResponse> getWithdrawRequest(@Field("phone_number") String phone);
        @FormUrlEncoded @POST("fund_transfer") Call<FundTransferResponse> fundTransfer(@FieldMap Map<String, String> map);
        @FormUrlEncoded @POST("wallet_history") Call<WalletHistoryResponse> walletHistory(@FieldMap Map<String, String> map);
        @FormUrlEncoded @POST("bid_history") Call<BidHistoryResponse> bidHistory(@FieldMap Map<String, String> map);
        @FormUrlEncoded @POST("winning_history") Call<WinningHistoryResponse> winningHistory(@FieldMap Map<String, String> map);
        /**
         * Place_bid replies are parsed into the same success and msg shape as add_fund.
         */
        @FormUrlEncoded @POST("place_bid") Call<AddFundResponse> placeBid(@FieldMap Map<String, String> map);
        /**
         * The starline calls reuse the game list and rate reply types of the regular market calls.
         */
        @GET("star_games") Call<GetGamesResponse> getStarGames();
        @GET("star_game_rates") Call<GameRateResponse> starGameRates();
    }

    /**
     * Synchronized so two threads can't build clients at the same moment or leave api and apiUrl
     * pointing at different URLs. Example: with the property unset, the first call builds a client
     * for the localhost default; once the property is set to another URL, the next call sees the
     * mismatch and builds a fresh client.
     */
    private synchronized Api api() {
        String url = System.getProperty(BASE_URL_SETTING, "http://localhost:8080/");
        if (api == null || !url.equals(apiUrl)) {
            // The callback executor posts every callback to the main looper, so the listeners
            // called from enqueue may touch views directly.
            Handler main = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder().baseUrl(url).callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
            apiUrl = url;
        }
        return api;
    }

    /**
     * Retrofit calls onResponse for every HTTP reply, including 4xx and 5xx codes and null bodies,
     * so receivers must check isSuccessful and body themselves. onFailure gets only transport or
     * parsing errors as the Throwable.
     */
    private <T> void enqueue(Call<T> call, final String type, final IApiCallback callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.onSuccess(type, response);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void register(Map<String, String> map, IApiCallback callback) { enqueue(api().register(map), "Register", callback); }
    public void login(Map<String, String> map, IApiCallback callback) { enqueue(api().login(map), "Login", callback); }
    public void forgotPassword(Map<String, String> map, IApiCallback callback) { enqueue(api().forgotPassword(map), "ForgotPassword", callback); }
    public void sendOtp(String url, IApiCallback callback) { enqueue(api().sendOtp(url), "SendOtp", callback); }
    public void getProfile(Map<String, String> map, IApiCallback callback) { enqueue(api().getProfile(map), "GetProfile", callback); }
    public void updateProfile(Map<String, String> map, IApiCallback callback) { enqueue(api().updateProfile(map), "UpdateProfile", callback); }
    public void getWallet(Map<String, String> map, IApiCallback callback) { enqueue(api().getWallet(map), "GetWallet", callback); }
    public void getSlider(IApiCallback callback) { enqueue(api().getSlider(), "GetSlider", callback); }
    public void getGames(IApiCallback callback) { enqueue(api().getGames(), "GetGames", callback); }
    public void gameRates(IApiCallback callback) { enqueue(api().gameRates(), "GameRates", callback); }
    public void getGameChart(String gameName, IApiCallback callback) { enqueue(api().getGameChart(gameName), "GetGameChart", callback); }
    /**
     * Replies are tagged "GetEnquiry", not "SetEnquiry", and listeners must match this exact
     * string.
     */
    public void setEnquiry(Map<String, String> map, IApiCallback callback) { enqueue(api().setEnquiry(map), "GetEnquiry", callback); }
    public void addFund(Map<String, String> map, IApiCallback callback) { enqueue(api().addFund(map), "AddFund", callback); }
    public void withdrawRequest(Map<String, String> map, IApiCallback callback) { enqueue(api().withdrawRequest(map), "WithdrawRequest", callback); }
    /**
     * Sends only the phone number as the phone_number field, and the reply is tagged
     * "WithdrawHistory".
     */
    public void getWithdrawRequest(String phone, IApiCallback callback) { enqueue(api().getWithdrawRequest(phone), "WithdrawHistory", callback); }
    public void fundTransfer(Map<String, String> map, IApiCallback callback) { enqueue(api().fundTransfer(map), "FundTransfer", callback); }
    public void walletHistory(Map<String, String> map, IApiCallback callback) { enqueue(api().walletHistory(map), "WalletHistory", callback); }
    public void bidHistory(Map<String, String> map, IApiCallback callback) { enqueue(api().bidHistory(map), "BidHistory", callback); }
    public void winningHistory(Map<String, String> map, IApiCallback callback) { enqueue(api().winningHistory(map), "WinningHistory", callback); }
    public void placeBid(Map<String, String> map, IApiCallback callback) { enqueue(api().placeBid(map), "PlaceBid", callback); }
    /**
     * Tagged "StarGames" here and "StarGameRates" below, the strings StarDash switches on.
     */
    public void getStarGames(IApiCallback callback) { enqueue(api().getStarGames(), "StarGames", callback); }
    public void starGameRates(IApiCallback callback) { enqueue(api().starGameRates(), "StarGameRates", callback); }
}
