package com.dalmelio.lib.ui.font;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

/**
 * TypefaceManager<br>
 * 
 * 폰트를 관리 및 적용을 담당하는 Class<br>
 * App 실행시점에서 Typeface 파일을 load 하여 객체에 저장<br>
 * Layout을 inflate 한 직 후, 해당객체를 전달하면 저장해 놓았던
 * typeface 객체를 이용해 모든 TextView에 setting을 적용한다. 
 *
 */
public final class TypefaceManager
{	
	/**
	 * Volatile so the double-checked lock in getInstance publishes a fully built instance.
	 */
	private static volatile TypefaceManager instance;
	
	private Context context;
		
	/**
	 * typeface : asset에서 읽어 들인 자체 폰트 데이터 
	 */
	private Typeface typeface = null;
	
    /**
     * TypefaceManager Private Constructor<br>
     * getInstance 를 사용하여 instance를 사용하시기 바랍니다.<br> 
     */
	private TypefaceManager( Context context )
	{	
		this.context = context;
	}
	
    /**
     * TypefaceManager Instance Getter.<br>
     * 
     * 본 method 는 Thread safe 한 상태나 최고의 성능을 내기 위해
     * instance 를 사용하는 시점에서 Thread 적용 필요시, thread 블록 필요.
     * 
     * @param context Application Context를 넣어 주시기 바랍니다.
     * @return TypefaceManager
     */
	public static TypefaceManager getInstance( Context context )
	{
		if ( instance == null)
		{
			synchronized ( TypefaceManager.class )
			{
				if ( instance == null)
				{
					// Stores only the application context, so the singleton holds no activity.
					instance = new TypefaceManager( context.getApplicationContext() );
				}
				else
				{
					instance.updateContext( context.getApplicationContext() );
				}
			}
		}
		else
		{
			// Each call replaces the stored context when it differs, so the latest caller's
			// application context is kept.
			instance.updateContext( context.getApplicationContext() );
		}
		
		return instance;
	}
	
	/**
	 * updateContext<br>
	 * 
	 * @param context Application Context
	 */
	private void updateContext( Context context )
	{
		if ( !context.equals( this.context ) )
		{
			this.context = context;
		}
	}

    /**
     * TypefaceManager Instance Remover.<br>
     * 
     * 사용하였던 TypefaceManager instance 를 삭제.<br>
     * 동기화 블록 지정.<br>
     */
	public static void removeInstance()
	{
		synchronized ( TypefaceManager.class )
		{
			if ( instance != null)
			{
				instance = null;
			}
		}
	}
	
	/**
	 * Font 파일을 읽어들이는 Method<br>
	 * asset 에서 폰트를 읽어와서 private instance typeface에 적용<br>
	 * 
	 * @param fontPath font file path in assets
	 */
	public void loadTypefaceFromAsset( String fontPath )
	{
		// Without a context nothing loads and the previous typeface stays.
		if ( context != null )
		{
			typeface = Typeface.createFromAsset( context.getAssets(), fontPath );
		}
	}

	/**
	 * Font 파일을 읽어들이는 Method<br>
	 * File 에서 폰트를 읽어와서 private instance typeface에 적용<br>
	 * 
	 * @param fontPath font file path in file direcotry
	 */
	public void loadTypefaceFromFile( String fontPath )
	{
		if ( context != null )
		{
			// The path is read directly. The context is only checked here, not used.
			typeface = Typeface.createFromFile( fontPath );
		}
	}
	
	/**
	 * Font 파일을 읽어들이는 Method<br>
	 * File 에서 폰트를 읽어와서 private instance typeface에 적용<br>
	 * 
	 * @param file font file path in file direcotry
	 */
	public void loadTypefaceFromFile( File file )
	{
		if ( context != null )
		{
			typeface = Typeface.createFromFile( file );
		}
	}

	/**
	 * View Group에 대해 자신 TextView에 Typeface 를 적용 하는 Method<br>
	 * Recursive 를 이용하여, 자식 View 까지 모두 내려가
	 * TextView에 typeface를 setting<br>
	 * 
	 * @param view TextView를 포함하고 있는 ViewGroup
	 */
	public void recursiveSetTypeface( View view )
	{
		// A no-op until a font is loaded, so callers may invoke it unconditionally.
		if ( typeface == null )
		{
			return;
		}
		
		if ( view == null )
		{
			return;
		}

		if ( view instanceof ViewGroup )//if View is ViewGroup, get child view list
		{
			ViewGroup vg = (ViewGroup) view;

			// recursive call
			for (int i = 0, childCount = vg.getChildCount(); i < childCount; i++)
			{
				recursiveSetTypeface( vg.getChildAt( i ) );
			}
		}

		// Checked after the ViewGroup branch, so a view that is both still gets the typeface.
		if ( view instanceof TextView )
		{
			TextView txtView = ( TextView ) view;

			txtView.setTypeface( typeface );
		}
	}
	
	/**
	 * get Typeface
	 * @return Typeface
	 */
	public Typeface getTypeface()
	{
		return typeface;
	}
}
