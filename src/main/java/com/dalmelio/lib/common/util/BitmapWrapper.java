package com.dalmelio.lib.common.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * 비트맵을 생성하는 메소드를 재시도해주는 랩퍼 클래스.
 * </pre>
 */
public final class BitmapWrapper {

	/**
	 * <pre>
	 * 설명 : 비어있는 비트맵을 생성하는 메소드 랩퍼. (OOM발생시 재시도. 최대 3번)
	 * </pre>
	 *
	 * @param width: 비트맵의 가로 사이즈를 지정.
	 * @param height: 비트맵의 세로 사이즈를 지정.
	 * @param config: 비트맵의 레이아웃(포맷)을 지정.
	 * @return 생성된 비트맵으로부터 Bitmap 객체을 반환.
	 */
	public static Bitmap createBitmap(int width, int height, Bitmap.Config config){
		// Three attempts in total, then null.
		return createBitmap(width, height, config, 3);
	}

	/**
	 * <pre>
	 * 설명 : 비어있는 비트맵을 생성하는 메소드 랩퍼. (OOM발생시 재시도)
	 * </pre>
	 *
	 * @param width: 비트맵의 가로 사이즈를 지정.
	 * @param height: 비트맵의 세로 사이즈를 지정.
	 * @param config: 비트맵의 레이아웃(포맷)을 지정.
	 * @param retry: 재시도 횟수.
	 * @return 생성된 비트맵으로부터 Bitmap 객체을 반환.
	 */
	public static Bitmap createBitmap(int width, int height, Bitmap.Config config, int retry){
		// The retry value is the total number of attempts, not extra ones after the first. 3 means
		// at most three calls, and 0 or a negative value returns null without trying at all.
		for(int i = 0; i < retry; i++){
			try{
				// Only OutOfMemoryError is retried. Other errors, such as the
				// IllegalArgumentException for a width or height of 0, reach the caller at once.
				return Bitmap.createBitmap(width, height, config);
			}catch(OutOfMemoryError oome){
				// System.gc() is only a request to collect, so the next attempt can fail with the
				// same error.
				System.gc();
			}
		}
		// Null here means every attempt ran out of memory, so callers must check the result for
		// null.
		return null;
	}

	/**
	 * <pre>
	 * 설명 : 원본 비트맵으로부터 가변을 생성하는 메소드 랩퍼. (OOM발생시 재시도. 최대 3번)
	 * </pre>
	 *
	 * @param src: 원본 비트맵으로부터 Bitmap 객체를 받는다.
	 * @return 원본 비트맵으로부터 가변을 생성한 Bitmap 객체을 반환.
	 */
	public static Bitmap createBitmap(Bitmap src){
		return createBitmap(src, 3);
	}

	/**
	 * <pre>
	 * 설명 : 원본 비트맵으로부터 가변을 생성하는 메소드 랩퍼. (OOM발생시 재시도)
	 * </pre>
	 *
	 * @param src: 원본 비트맵으로부터 Bitmap 객체를 받는다.
	 * @param retry: 재시도 횟수.
	 * @return 원본 비트맵으로부터 가변을 생성한 Bitmap 객체을 반환.
	 */
	public static Bitmap createBitmap(Bitmap src, int retry){
		for(int i = 0; i < retry; i++){
			try{
				return Bitmap.createBitmap(src);
			}catch(OutOfMemoryError oome){
				System.gc();
			}
		}
		return null;
	}

	/**
	 * <pre>
	 * 설명 : 원본 비트맵으로부터 매트릭스를 적용하는 메소드 랩퍼. (OOM발생시 재시도. 최대 3번)
	 * </pre>
	 *
	 * @param src: 원본 비트맵으로부터 Bitmap 객체를 받는다.
	 * @param x:매트릭스 적용된 비트맵의 시작 X 좌표를 지정.
	 * @param y:매트릭스 적용된 비트맵의 시작 Y 좌표를 지정.
	 * @param width: 매트릭스 적용된 비트맵의 가로 사이즈를 지정.
	 * @param height: 매트릭스 적용된 비트맵의 세로 사이즈를 지정.
	 * @param m: 매트릭스를 적용할 매트릭스(Matrix) 객체를 지정.
	 * @param filter: 원본 비트맵의 확대/축소/변환 사용 여부를 지정.
	 * @return 원본 비트맵으로부터 매트릭스 적용된 Bitmap 객체을 반환.
	 */
	public static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix m, boolean filter){
		return createBitmap(src, x, y, width, height, m, filter, 3);
	}

	/**
	 * <pre>
	 * 설명 : 원본 비트맵으로부터 매트릭스를 적용하는 메소드 랩퍼. (OOM발생시 재시도)
	 * </pre>
	 *
	 * @param src: 원본 비트맵으로부터 Bitmap 객체를 받는다.
	 * @param x:매트릭스 적용된 비트맵의 시작 X 좌표를 지정.
	 * @param y:매트릭스 적용된 비트맵의 시작 Y 좌표를 지정.
	 * @param width: 매트릭스 적용된 비트맵의 가로 사이즈를 지정.
	 * @param height: 매트릭스 적용된 비트맵의 세로 사이즈를 지정.
	 * @param m: 매트릭스를 적용할 매트릭스(Matrix) 객체를 지정.
	 * @param filter: 원본 비트맵의 확대/축소/변환 사용 여부를 지정.
	 * @param retry: 재시도 횟수.
	 * @return 원본 비트맵으로부터 매트릭스 적용된 Bitmap 객체을 반환.
	 */
	public static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix m, boolean filter, int retry){
		for(int i = 0; i < retry; i++){
			try{
				// Only memory errors are caught. A region outside src, such as x + width larger
				// than the source width, throws IllegalArgumentException to the caller.
				return Bitmap.createBitmap(src, x, y, width, height, m, filter);
			}catch(OutOfMemoryError oome){
				System.gc();
			}
		}
		return null;
	}

	/**
	 * <pre>
	 * 설명 : 원본 비트맵으로부터 스케일을 적용하는 메소드 랩퍼. (OOM발생시 재시도. 최대 3번)
	 * </pre>
	 *
	 * @param src: 원본 비트맵으로부터 Bitmap 객체를 받는다.
	 * @param dstWidth: 스케일 적용된 비트맵의 가로 사이즈를 지정.
	 * @param dstHeight: 스케일 적용된 비트맵의 세로 사이즈를 지정.
	 * @param filter: 원본 비트맵의 스케일 사용 여부를 지정.
	 * @return 원본 비트맵으로부터 스케일 적용된 Bitmap 객체을 반환.
	 */
	public static Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight, boolean filter){
		return createScaledBitmap(src, dstWidth, dstHeight, filter, 3);
	}

	/**
	 * <pre>
	 * 설명 : 원본 비트맵으로부터 스케일을 적용하는 메소드 랩퍼. (OOM발생시 재시도)
	 * </pre>
	 *
	 * @param src: 원본 비트맵으로부터 Bitmap 객체를 받는다.
	 * @param dstWidth: 스케일 적용된 비트맵의 가로 사이즈를 지정.
	 * @param dstHeight: 스케일 적용된 비트맵의 세로 사이즈를 지정.
	 * @param filter: 원본 비트맵의 스케일 사용 여부를 지정.
	 * @param retry: 재시도 횟수.
	 * @return 원본 비트맵으로부터 스케일 적용된 Bitmap 객체을 반환.
	 */
	public static Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight, boolean filter, int retry){
		for(int i = 0; i < retry; i++){
			try{
				return Bitmap.createScaledBitmap(src, dstWidth, dstHeight, filter);
			}catch(OutOfMemoryError oome){
				System.gc();
			}
		}
		return null;
	}

	/**
	 * <pre>
	 * 설명 : 리소스로부터 비트맵을 불러오는 메소드 랩퍼. (OOM발생시 재시도 최대 3번.)
	 * </pre>
	 *
	 * @param res: 리소스의 현재 Context 해당 대상 리소스의 Resources 인스턴스를 전달한다.
	 * @param id: 리소스의 Id 를 지정.
	 * @return 지정한 리소스에 해당되는 Bitmap 객체.
	 */
	public static Bitmap decodeResource(Resources res, int id){
		return decodeResource(res, id, 3);
	}

	/**
	 * <pre>
	 * 설명 : 리소스로부터 비트맵을 불러오는 메소드 랩퍼. (OOM발생시 재시도)
	 * </pre>
	 *
	 * @param res: 리소스의 현재 Context 해당 대상 리소스의 Resources 인스턴스를 전달한다.
	 * @param id: 리소스의 Id 를 지정.
	 * @param retry: 재시도 횟수.
	 * @return 지정한 리소스에 해당되는 Bitmap 객체.
	 */
	public static Bitmap decodeResource(Resources res, int id, int retry){
		for(int i = 0; i < retry; i++){
			try{
				// BitmapFactory also returns null when the resource cannot be decoded, so a null
				// result does not always mean memory ran out.
				return BitmapFactory.decodeResource(res, id);
			}catch(OutOfMemoryError oome){
				System.gc();
			}
		}
		return null;
	}

	/**
	 * <pre>
	 * 설명 : 바이트 배열로 부터 비트맵을 생성하는 메소드 랩퍼. (OOM발생시 재시도. 최대 3번)
	 * </pre>
	 *
	 * @param data: 바이트 배열을 지정.
	 * @param offset: 바이트 배열의 오프셋을 지정.
	 * @param length: 바이트 배열의 길이를 지정.
	 * @return 생성된 비트맵으로부터 Bitmap 객체을 반환.
	 */
	public static Bitmap decodeByteArray(byte[] data, int offset, int length){
		return decodeByteArray(data, offset, length, 3);
	}

	/**
	 * <pre>
	 * 설명 : 바이트 배열로 부터 비트맵을 생성하는 메소드 랩퍼. (OOM발생시 재시도)
	 * </pre>
	 *
	 * @param data: 바이트 배열을 지정.
	 * @param offset: 바이트 배열의 오프셋을 지정.
	 * @param length: 바이트 배열의 길이를 지정.
	 * @param retry: 재시도 횟수.
	 * @return 생성된 비트맵으로부터 Bitmap 객체을 반환.
	 */
	public static Bitmap decodeByteArray(byte[] data, int offset, int length, int retry){
		for(int i = 0; i < retry; i++){
			try{
				// offset and length must describe a range inside data. A bad range fails without
				// being retried.
				return BitmapFactory.decodeByteArray(data, offset, length);
			}catch(OutOfMemoryError oome){
				System.gc();
			}
		}
		return null;
	}

	/**
	 * <pre>
	 * 설명 : 파일로부터 비트맵을 생성하는 메소드 랩퍼. (OOM발생시 재시도. 최대 3번)
	 * </pre>
	 *
	 * @param pathName: 파일의 전체 경로를 지정.
	 * @param options: 비트맵을 생성하는 옵션(Options)을 지정.
	 * @return 파일에서 디코딩한 Bitmap 객체을 반환.
	 */
	public static Bitmap decodeFile(String pathName, BitmapFactory.Options options){
		return decodeFile(pathName, options, 3);
	}

	/**
	 * <pre>
	 * 설명 : 파일로부터 비트맵을 생성하는 메소드 랩퍼. (OOM발생시 재시도)
	 * </pre>
	 *
	 * @param pathName: 파일의 전체 경로를 지정.
	 * @param options: 비트맵을 생성하는 옵션(Options)을 지정.
	 * @param retry: 재시도 횟수.
	 * @return 파일에서 디코딩한 Bitmap 객체을 반환.
	 */
	public static Bitmap decodeFile(String pathName, BitmapFactory.Options options, int retry){
		for(int i = 0; i < retry; i++){
			try{
				// The same options object is passed to every attempt. A null result can also mean
				// the file is missing or is not an image.
				return BitmapFactory.decodeFile(pathName, options);
			}catch(OutOfMemoryError oome){
				System.gc();
			}
		}
		return null;
	}

	/**
	 * <pre>
	 * 설명 : 스트림에서 비트맵을 생성하는 메소드 랩퍼. (OOM발생시 재시도. 최대 3번)
	 * </pre>
	 *
	 * @param is: 스트림(InputStream) 객체를 지정.
	 * @return 스트림(InputStream)에서 디코딩한 Bitmap 객체을 반환.
	 */
	public static Bitmap decodeStream(InputStream is ){
		// Decodes with default options and three attempts.
		return decodeStream(is, null, 3);
	}

	/**
	 * <pre>
	 * 설명 : 스트림에서 비트맵을 생성하는 메소드 랩퍼. (OOM발생시 재시도)
	 * </pre>
	 *
	 * @param is: 스트림(InputStream) 객체를 지정.
	 * @param options: 비트맵을 생성하는 옵션(Options)을 지정.
	 * @param retry: 재시도 횟수.
	 * @return 스트림(InputStream)에서 디코딩한 Bitmap 객체을 반환.
	 */
	public static Bitmap decodeStream(InputStream is, BitmapFactory.Options options, int retry){
		if(is != null){
			if(!is.markSupported()){
				is = new BufferedInputStream(is);
			}
			is.mark(Integer.MAX_VALUE);
		}
		for(int i = 0; i < retry; i++){
			try{
				// The padding argument is null, so no padding rectangle is reported back.
				return BitmapFactory.decodeStream(is, null, options);
			}catch(OutOfMemoryError oome){
				System.gc();
				try{
					is.reset();
				}catch(IOException ioe){
					return null;
				}
			}
		}
		return null;
	}
}
