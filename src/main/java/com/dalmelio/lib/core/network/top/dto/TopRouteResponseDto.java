/*
 * Holds a route reply as raw Gson JsonArray sections, one field per section, with plain getters
 * and no parsing. Tvas reads every one of these getters and builds its binary sections from them.
 */
package com.dalmelio.lib.core.network.top.dto;

import com.google.gson.JsonArray;

public class TopRouteResponseDto extends TopResponseDto
{
	// TVAS
	private JsonArray header;
	/**
	 * An array absent from the reply leaves its field null; Tvas calls size() on each one, so
	 * every field must be present, even if it is empty.
	 */
	private JsonArray vx;
	private JsonArray ro3;
	private JsonArray gp;
	private JsonArray drg;
	private JsonArray rn;
	private JsonArray dn5;
	private JsonArray cn;
	private JsonArray mc3;
	private JsonArray hw;
	private JsonArray sa2;
	private JsonArray tg3;
	private JsonArray gas2;
	private JsonArray da3;
	private JsonArray tl3;
	private JsonArray lt2;
	private JsonArray wp;
	private JsonArray hl2;
	private JsonArray rs5;

	/**
	 * Named getTvasHeader, not getHeader, because the superclass already declares getHeader
	 * returning ResponseCommonHeader, and a JsonArray return type could not override it.
	 */
	public JsonArray getTvasHeader()
	{
		return this.header;
	}

	public JsonArray getVx()
	{
		return this.vx;
	}

	public JsonArray getRo3()
	{
		return this.ro3;
	}

	public JsonArray getGp()
	{
		return this.gp;
	}

	public JsonArray getDrg()
	{
		return this.drg;
	}

	public JsonArray getRn()
	{
		return this.rn;
	}

	public JsonArray getDn5()
	{
		return this.dn5;
	}

	public JsonArray getCn()
	{
		return this.cn;
	}

	public JsonArray getMc3()
	{
		return this.mc3;
	}

	public JsonArray getHw()
	{
		return this.hw;
	}

	public JsonArray getSa2()
	{
		return this.sa2;
	}

	public JsonArray getTg3()
	{
		return this.tg3;
	}

	public JsonArray getGas2()
	{
		return this.gas2;
	}

	public JsonArray getDa3()
	{
		return this.da3;
	}

	public JsonArray getTl3()
	{
		return this.tl3;
	}

	public JsonArray getLt2()
	{
		return this.lt2;
	}

	public JsonArray getWp()
	{
		return this.wp;
	}

	public JsonArray getHl2()
	{
		return this.hl2;
	}

	public JsonArray getRs5()
	{
		return this.rs5;
	}
}
