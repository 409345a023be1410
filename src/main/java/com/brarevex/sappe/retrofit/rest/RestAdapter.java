/*
 * Builds a single Retrofit ApiService that uses a Gson converter and an OkHttp client. The base
 * URL comes from the system property sappe.base_url and falls back to BuildConfig.BASE_URL when
 * that property is not set.
 */
package com.brarevex.sappe.retrofit.rest;

import com.brarevex.sappe.BuildConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brarevex.sappe.retrofit.interfaces.ApiService;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class RestAdapter {
	private ApiService apiService;

	public RestAdapter() {
		// Dates are parsed and written as yyyy-MM-dd, and serializeNulls makes null fields appear
		// in request bodies as JSON null rather than being left out.
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").setPrettyPrinting().serializeNulls().create();

		OkHttpClient okHttpClient = new OkHttpClient();
		// Read and connect timeouts are each ten minutes, so a stalled call can block for that
		// long before it fails.
		okHttpClient.setReadTimeout(10, TimeUnit.MINUTES);
		okHttpClient.setConnectTimeout(10, TimeUnit.MINUTES);

    	// Each RestAdapter instance builds its own client and Retrofit object, so callers that
    	// construct it repeatedly do not share connections.
    	Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(System.getProperty("sappe.base_url", BuildConfig.BASE_URL))
				.client(okHttpClient)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.build();

		apiService = retrofit.create(ApiService.class);
	}

	public ApiService getApiService() {
		return apiService;
	}
}
