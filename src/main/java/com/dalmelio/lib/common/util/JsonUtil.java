package com.dalmelio.lib.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

/**
 * <pre>
 * Json을 객체로 변환 or 객체를 Json으로 변환 해주는 유틸성을 가진 클래스.
 * </pre>
 */
public final class JsonUtil {

	/**
	 * <pre>
	 * 설명 : 자바 객체를 Json 문자열로 변환 시켜주는 메소드.
	 * </pre>
	 *
	 * @param object: Json 문자열로 변환할 객체를 지정.
	 * @return object 객체를 Json 문자열로 변환시킨 문자열을 반환.
	 */
	public static String getJsonString(Object object){

		if(object == null){
			return null;
		}

		Gson gson = new GsonBuilder().create();
		return gson.toJson(object);
	}

	/**
	 * <pre>
	 * 설명 : Json 문자열을 객체로 변환 시켜주는 메소드.
	 * </pre>
	 *
	 * @param json: 객체로 변환할 Json 문자열을 지정.
	 * @param clazz: 변환할 객체의 클래스 타입 지정.
	 * @return json Json 문자열을 객체로 변환시킨 객체를 반환.
	 */
	public static Object getJsonObject(String json, Class<?> clazz){

		if(json == null){
			return null;
		}

		if(clazz == null){
			return null;
		}

		Gson gson = new GsonBuilder().create();
		// Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
		return gson.fromJson(json, clazz);
	}

	/**
	 * <pre>
	 * 설명 : Json 바이트 배열을 객체로 변환 시켜주는 메소드. (기본 인코딩 사용)
	 * </pre>
	 *
	 * @param bytes: Json 바이트 배열.
	 * @param clazz: 변환할 객체의 클래스 타입 지정.
	 * @return bytes Json 바이트 배열을 객체로 변환시킨 객체를 반환.
	 */
	public static Object getJsonObject(byte[] bytes, Class<?> clazz){
		return getJsonObject(bytes, null, clazz);
	}

	/**
	 * <pre>
	 * 설명 : Json 바이트 배열을 객체로 변환 시켜주는 메소드.
	 * </pre>
	 *
	 * @param bytes: Json 바이트 배열.
	 * @param encoding: 불러올 Json 의 인코딩 방식을 지정. (지정하지 않으면 기본 인코딩)
	 * @param clazz: 변환할 객체의 클래스 타입 지정.
	 * @return Json 바이트 배열을 객체로 변환시킨 객체를 반환.
	 */
	public static Object getJsonObject(byte[] bytes, String encoding, Class<?> clazz){

		if(bytes == null){
			return null;
		}

		String jsonString;

		if(encoding != null){
			try{
				jsonString = new String(bytes, encoding);
			}catch(UnsupportedEncodingException e){
				// An unknown encoding name falls back to the default charset instead of failing.
				jsonString = new String(bytes);
			}
		}else{
			jsonString = new String(bytes);
		}

		return getJsonObject(jsonString, clazz);
	}

	/**
	 * <pre>
	 * 설명 : Json 객체(즉, MAP 타입의 form)를 공유프리퍼런스에서부터 불러오기.
	 * </pre>
	 *
	 * @param context: 불러오는 주체의 컨텍스트.
	 * @param id: 불러올 key 값.
	 * @param type: 불러올 객체 클래스 타입.
	 * @return 해당 공유프리퍼런스에 등록되어 있는 Json 객체를 반환. 없는 경우 null.
	 */
	public static Object getJsonObjectFromSharedPreference(Context context, String id, Class<?> type){

		Object object = null;

		if(context != null && id != null){
			// Reading and writing both use this preferences file name, and the two must stay the
			// same.
			SharedPreferences pref = context.getSharedPreferences("json_shared_pref", Context.MODE_PRIVATE);
			// A missing key yields "", which the blank check below treats as absent, so null is
			// returned.
			String jsonString = pref.getString(id, "");

			if(jsonString != null && jsonString.trim().length() > 0){
				object = getJsonObject(jsonString, type);
			}
		}

		return object;
	}

	/**
	 * <pre>
	 * 설명 : Json 객체(즉, MAP 타입의 form)를 공유프리퍼런스에 저장하기.
	 * </pre>
	 *
	 * @param context: 불러오는 주체의 컨텍스트.
	 * @param id: 저장할 key 값.
	 * @param object: 저장할 Json 객체.
	 */
	public static void putJsonObjectToSharedPreference(Context context, String id, Object object){

		if(context != null && id != null){
			String jsonString = getJsonString(object);
			// getJsonString returns null for a null object, so storing null leaves any earlier
			// value under id untouched.
			if(jsonString != null && jsonString.trim().length() > 0){
				SharedPreferences pref = context.getSharedPreferences("json_shared_pref", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = pref.edit();

				edit.putString(id, jsonString);
				// commit writes synchronously and returns whether it succeeded. That result is
				// ignored here.
				edit.commit();
			}
		}
	}
}
