package com.dalmelio.lib.common.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * <pre>
 * 파일과 관련된 처리를 해주는 유틸 클래스.
 * </pre>
 */
public final class FileUtil {

	/**
	 * <pre>
	 * 설명 : 지정한 경로안의 실제 파일의 존재 여부를 반환.
	 * </pre>
	 *
	 * @param pathname: 경로를 지정한다.
	 * @return 파일 존재 시 true 반환.
	 */
	public static boolean isFile(String pathname){

		if(pathname != null){
			File file = new File(pathname);
			return file.isFile();
		}

		return false;
	}

	/**
	 * <pre>
	 * 설명 : 지정한 경로안의 파일을 읽어 바이트 배열로 반환.
	 *       (주의: OOM 발생 가능, 대용량 사용 X.)
	 * </pre>
	 *
	 * @param filePath: 읽을 파일의 경로.
	 * @return 읽혀진 바이트 배열의 데이터를 반환. 파일이 없으면 null 반환.
	 */
	public static byte[] readFile(String filePath) {

		// new File(null) throws NullPointerException, so a null path does not become a null
		// result.
		ByteBuffer bb = readFileToBuffer(new File(filePath));

		if(bb != null){
			return bb.array();
		}

		return null;
	}

	/**
	 * <pre>
	 * 설명 : 지정된 파일을 읽어 바이트 배열로 반환.
	 *        (주의: OOM 발생 가능, 대용량 사용 X.)
	 * </pre>
	 *
	 * @param target: 불러올 파일을 지정.
	 * @return 읽혀진 바이트 배열의 데이터를 반환. 파일이 없으면 null 반환.
	 */
	public static byte[] readFile(File target){

		ByteBuffer bb = readFileToBuffer(target);

		if(bb != null){
			return bb.array();
		}

		return null;
	}

	/**
	 * <pre>
	 * 설명 : 파일 읽기. (raw 리소스에서 읽기)
	 * 주의: OOM 발생 가능, 대용량 사용 X.)
	 * </pre>
	 *
	 * @param ctx: 컨텍스트.
	 * @param resId: 리소스 아이디.
	 * @return 읽혀진 바이트 배열의 데이터를 반환. 읽기 실패시 null 반환.
	 */
	public static byte[] readFile(Context ctx, int resId){

		Context appContext = ctx.getApplicationContext();
		InputStream is = null;
		ByteArrayOutputStream baos = null;

		try{
			is = appContext.getResources().openRawResource(resId);
			baos = new ByteArrayOutputStream();

			// copyStream already closes both streams, so the closes below repeat it.
			if(copyStream(is, baos)){
				return baos.toByteArray();
			}

		}catch(Exception e){
			// 읽기 실패 시 null 반환.
		}finally{
			// 로딩 후 리소스, 스트림 종료.
			try{
				if(is != null){
					is.close();
				}

				if(baos != null){
					baos.close();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return null;
	}

	/** 읽은 파일을 버퍼에 불러옴. 파일이 없으면 null. */
	private static ByteBuffer readFileToBuffer(File file){

		ByteBuffer bb = null;

		// Null means that the file does not exist or could not be read.
		if(file.exists()){
			bb = ByteBuffer.allocate((int)file.length());

			FileInputStream fin = null;
			try{
				fin = new FileInputStream(file);
				FileChannel channel = fin.getChannel();

				channel.read(bb);

				channel.close();
				fin.close();
			}catch(Exception e){
				e.printStackTrace();
				bb = null;
			}finally{
				closeQuietly(fin);
			}
		}

		return bb;
	}

	/** 스트림을 닫고 오류는 출력만 함. */
	private static void closeQuietly(Closeable c){
		if(c != null){
			try{
				c.close();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * <pre>
	 * 설명 : 지정한 경로에 바이트 배열 데이터를 파일로 저장.
	 * </pre>
	 *
	 * @param path: 데이터를 저장할 새 파일에 대한 경로.
	 * @param data: 저장할 데이터.
	 * @return 파일로 저장된 데이터의 사이즈를 반환.
	 */
	public static int writeFile(String path, byte[] data){

		if(data == null){
			return 0;
		}

		File target = new File(path);

		// An existing file is deleted first, so the new file holds only data.
		if(target.exists()){
			target.delete();
		}

		FileOutputStream fos = null;
		try{
			target.createNewFile();
			fos = new FileOutputStream(target);
			FileChannel channel = fos.getChannel();

			channel.write(ByteBuffer.wrap(data));
			channel.close();

			fos.close();
		}catch(Exception e){
			e.printStackTrace();
			return 0;
		}finally{
			closeQuietly(fos);
		}

		// Returns 0 for null data or any failure; otherwise returns the full length of data.
		return data.length;
	}

	/**
	 * <pre>
	 * 설명 : URL을 통해 파일 다운로드.
	 * </pre>
	 *
	 * @param savePath: 저장될 경로 지정.
	 * @param url: 다운로드 URL.
	 * @return 다운로드에 성공하면 true 반환.
	 */
	public static boolean writeFileFromUrl(String savePath, String url){

		boolean success = false;
		HttpURLConnection connection = null;
		InputStream input = null;
		FileOutputStream output = null;

		if(savePath != null && url != null){
			File file = new File(savePath);

			if(file.exists()){
				file.delete();
			}

			try{
				connection = (HttpURLConnection)(new URL(url).openConnection());
				// Connect timeout is 5000 ms; read timeout is 3000 ms for each blocking read.
				connection.setConnectTimeout(1000 * 5);
				connection.setReadTimeout(1000 * 3);

				input = connection.getInputStream();

				file.createNewFile();
				output = new FileOutputStream(file);

				success = copyStream(input, output);

			}catch(Exception e){
				e.printStackTrace();
			}finally{
				try{
					if(input != null){
						input.close();
					}

					if(output != null){
						output.close();
					}

					// Removes a partly written file when the copy failed, so a failed download
					// leaves no file at savePath.
					if(success == false && file.exists()){
						file.delete();
					}

				}catch(IOException e){
					e.printStackTrace();
				}
				// Disconnect sits outside the inner try, so it runs even if closing a stream
				// throws.
				if(connection != null){
					connection.disconnect();
				}
			}
		}

		return success;
	}

	/**
	 * <pre>
	 * 설명 : 파일 경로로부터 파일 데이터 복제.
	 * </pre>
	 *
	 * @param srcFile: 복제시킬 이전 파일.
	 * @param dstFile: 파일을 복제시킬 새 파일.
	 * @return 모두 복제할 시 true 반환.
	 */
	public static boolean copyFile(File srcFile, File dstFile) {

		boolean success = false;
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(srcFile);
			fos = new FileOutputStream(dstFile);

			FileChannel srcChannel = fis.getChannel();
			FileChannel dstChannel = fos.getChannel();

			srcChannel.transferTo(0, srcChannel.size(), dstChannel);

			dstChannel.close();
			srcChannel.close();

			fos.close();
			fis.close();
			success = true;
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			closeQuietly(fos);
			closeQuietly(fis);
		}
		return success;
	}

	/**
	 * <pre>
	 * 설명 : 입력 스트림에서부터 출력 스트림으로 복사.
	 * </pre>
	 *
	 * @param in: 입력 스트림.
	 * @param out: 출력 스트림.
	 * @return 남은 데이터를 모두 복사할 시 true 반환.
	 */
	public static boolean copyStream(InputStream in, OutputStream out){

		boolean success = false;
		ReadableByteChannel rbc = null;
		WritableByteChannel wbc = null;

		if(in != null && out != null){
			rbc = Channels.newChannel(in);
			wbc = Channels.newChannel(out);

			try{
				ByteBuffer buffer = ByteBuffer.allocate(1024 * 8);

				while((rbc.read(buffer)) != -1){
					// flip turns the filled buffer into one ready to be read. The clear below
					// empties it for the next read.
					buffer.flip();

					// A single write may consume only part of the buffer, so it repeats until the
					// buffer is drained.
					while(buffer.hasRemaining()){
						wbc.write(buffer);
					}
					buffer.clear();
				}

				success = true;

			}catch(IOException e){
				e.printStackTrace();
			}finally{
				try{
					if(rbc != null){
						// Closing these channels also closes the streams they wrap, so both
						// streams are closed when copyStream returns, whatever the result.
						rbc.close();
					}

					if(wbc != null){
						wbc.close();
					}
				}catch(IOException e){
					e.printStackTrace();
					// A failed close counts as failure, since written data may not have reached
					// its target.
					success = false;
				}
			}
		}

		return success;
	}

	/**
	 * <pre>
	 * 설명 : 애셋에서 복사해오기.
	 * </pre>
	 *
	 * @param ctx: 현재 컨텍스트.
	 * @param source: 복사시킬 애셋 파일명.
	 * @param dest: 애셋에서 복사된 새 파일명.
	 * @param appendMode: "덮어쓰기"인지?, "유지"인지? 설정 (true=유지, false=덮어쓰기)
	 * @return 성공 시 true.
	 */
	public static boolean copyAssets(Context ctx, String source, String dest, boolean appendMode){

		if(ctx == null){
			return false;
		}

		InputStream is = null;
		try{
			is = ctx.getAssets().open(source);
			// With appendMode true, data is added to an existing file; with false, its contents
			// are replaced.
			FileOutputStream fos = new FileOutputStream(dest, appendMode);

			boolean success = copyStream(is, fos);

			if(is != null){
				is.close();
			}

			fos.close();

			return success;
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			closeQuietly(is);
		}

		return false;
	}

	/**
	 * <pre>
	 * 설명 : 하위디렉토리 안의 파일을 모두 삭제.
	 * </pre>
	 *
	 * @param path: 지울 경로.
	 * @return 지정한 경로가 디렉토리가 아니거나, 삭제 중 오류가 나면 false 반환.
	 */
	public static boolean clearFolder(String path){

		if(path == null){
			return false;
		}

		File dir = new File(path);
		File[] files = dir.listFiles();

		try{
			// listFiles returns null when the path is not a readable directory. The
			// NullPointerException from files.length is caught and becomes false.
			int len = files.length;
			for(int i = 0; i < len; i++){
				if(files[i].isDirectory()){
					// Subdirectories are emptied but kept, and their result is not checked.
					clearFolder(files[i]);
				}else{
					// Each delete result is ignored, so true means the listing worked, not that
					// every file was removed.
					files[i].delete();
				}
			}
			return true;
		}catch(Exception e){
			return false;
		}
	}

	/**
	 * <pre>
	 * 설명 : 하위디렉토리 안의 파일을 모두 삭제.
	 * </pre>
	 *
	 * @param dir: 지울 디렉토리.
	 * @return 지정한 파일이 디렉토리가 아니거나, 삭제 중 오류가 나면 false 반환.
	 */
	public static boolean clearFolder(File dir){

		if(dir == null){
			return false;
		}

		File[] files = dir.listFiles();

		try{
			int len = files.length;
			for(int i = 0; i < len; i++){
				if(files[i].isDirectory()){
					clearFolder(files[i]);
				}else{
					files[i].delete();
				}
			}
			return true;

		}catch(Exception e){
			return false;
		}
	}
}
