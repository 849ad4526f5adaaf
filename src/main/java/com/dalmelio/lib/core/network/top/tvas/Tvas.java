/*
 * Assembles a route's binary TVAS image from the raw arrays of a TopRouteResponseDto. The
 * constructor wraps each non-empty array in its section class, stores it, and appends an index
 * entry holding the section's ID, its running offset and its size. The header is built last
 * because its service count, index table and total size are known only after every section has
 * been measured. getByteBuffer then writes the header, followed by each stored section in the same
 * fixed order, so the offsets in the index line up with the bytes written.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;
import com.dalmelio.lib.core.network.top.dto.TopRouteResponseDto;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class Tvas
{
	/**
	 * A section field stays null when its array was empty; getByteBuffer skips null sections, but
	 * it needs the header to be set.
	 */
	private TvasHeader header;
	private TvasVertex vertex;
	private TvasRoad road;
	private TvasGuidePoint guidePoint;
	private TvasDRG dgr;
	private TvasRoadName roadName;
	private TvasDirectionName directionName;
	private TvasCrossName crossName;
	private TvasMultiCross multiCross;
	private TvasHighway highway;
	private TvasServiceArea serviceArea;
	private TvasTollgate tollgate;
	private TvasGas gas;
	private TvasDangerArea dangerArea;
	private TvasTrafficLine trafficLine;
	private TvasLinkTraffic linkTraffic;
	private TvasWayPoint wayPoint;
	private TvasHipass hipass;
	private TvasRouteSummary routeSummary;

	/**
	 * Every getter on tvas must return a non-null array, since size() is called on each; an empty
	 * array just leaves that section out of both the index and the output.
	 */
	public Tvas(TopRouteResponseDto tvas)
	{
		// nSize is the running byte offset of the next section, counted from the end of the
		// header, and ends as the total of all section sizes; nIdx counts the sections added and
		// always equals list.size().
		int nSize = 0;
		TvasHeaderServiceIndex[] services;
		int nIdx = 0;
		ArrayList<TvasHeaderServiceIndex> list = new ArrayList<TvasHeaderServiceIndex>();

		JsonArray vertex = tvas.getVx();
		if (vertex.size() != 0)
		{
			TvasVertex v = new TvasVertex(vertex);
			setVertex(v);
			// The first section starts at offset 0; nSize is also 0 at this point, so the literal
			// matches the rule used for the later sections.
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), 0, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray road = tvas.getRo3();
		if (road.size() != 0)
		{
			TvasRoad v = new TvasRoad(road);
			setRoad(v);
			// Example: if the vertex section is 100 bytes and this road section is 40, the road
			// entry is (ID, 100, 40) and nSize becomes 140; a 60-byte guide-point section then
			// gets offset 140, and nSize becomes 200.
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray guidePoint = tvas.getGp();
		if (guidePoint.size() != 0)
		{
			TvasGuidePoint v = new TvasGuidePoint(guidePoint);
			setGuidePoint(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray drg = tvas.getDrg();
		if (drg.size() != 0)
		{
			TvasDRG v = new TvasDRG(drg);
			setDgr(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray roadName = tvas.getRn();
		if (roadName.size() != 0)
		{
			TvasRoadName v = new TvasRoadName(roadName);
			setRoadName(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray directionName = tvas.getDn5();
		if (directionName.size() != 0)
		{
			TvasDirectionName v = new TvasDirectionName(directionName);
			setDirectionName(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray crossName = tvas.getCn();
		if (crossName.size() != 0)
		{
			TvasCrossName v = new TvasCrossName(crossName);
			setCrossName(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray multiCross = tvas.getMc3();
		if (multiCross.size() != 0)
		{
			TvasMultiCross v = new TvasMultiCross(multiCross);
			setMultiCross(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray highway = tvas.getHw();
		if (highway.size() != 0)
		{
			TvasHighway v = new TvasHighway(highway);
			setHighway(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray serviceArea = tvas.getSa2();
		if (serviceArea.size() != 0)
		{
			TvasServiceArea v = new TvasServiceArea(serviceArea);
			setServiceArea(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray tollgate = tvas.getTg3();
		if (tollgate.size() != 0)
		{
			TvasTollgate v = new TvasTollgate(tollgate);
			setTollgate(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray gas = tvas.getGas2();
		if (gas.size() != 0)
		{
			TvasGas v = new TvasGas(gas);
			setGas(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray dangerArea = tvas.getDa3();
		if (dangerArea.size() != 0)
		{
			TvasDangerArea v = new TvasDangerArea(dangerArea);
			setDangerArea(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray trafficLine = tvas.getTl3();
		if (trafficLine.size() != 0)
		{
			TvasTrafficLine v = new TvasTrafficLine(trafficLine);
			setTrafficLine(v);
			// This section's header gives its ID through getUcIdxID instead of getSzID.
			list.add(new TvasHeaderServiceIndex(v.getHeader().getUcIdxID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray linkTraffic = tvas.getLt2();
		if (linkTraffic.size() != 0)
		{
			TvasLinkTraffic v = new TvasLinkTraffic(linkTraffic);
			setLinkTraffic(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray wayPoint = tvas.getWp();
		if (wayPoint.size() != 0)
		{
			TvasWayPoint v = new TvasWayPoint(wayPoint);
			setWayPoint(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray hipass = tvas.getHl2();
		if (hipass.size() != 0)
		{
			TvasHipass v = new TvasHipass(hipass);
			setHipass(v);
			list.add(new TvasHeaderServiceIndex(v.getHeader().getSzID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		JsonArray routeSummary = tvas.getRs5();
		if (routeSummary.size() != 0)
		{
			TvasRouteSummary v = new TvasRouteSummary(routeSummary);
			setRouteSummary(v);
			// Route summary likewise takes its ID from getUcIndexID.
			list.add(new TvasHeaderServiceIndex(v.getHeader().getUcIndexID(), nSize, v.getSize()));
			nIdx++;
			nSize += v.getSize();
		}

		// Built last because it needs the count, the index array and the section total gathered
		// above. With sections totalling 200 bytes and a header of H bytes, setnSize stores 200 +
		// H, which is the size getByteBuffer allocates. If this array is empty, header stays null
		// and getByteBuffer throws a NullPointerException.
		JsonArray header = tvas.getTvasHeader();
		if (header.size() != 0)
		{
			TvasHeader v = new TvasHeader(header);
			v.setuServiceCnt(nIdx);
			services = list.toArray(new TvasHeaderServiceIndex[list.size()]);
			v.setServiceIndex(services);
			v.setnSize(nSize + v.getSize());
			setHeader(v);
		}
	}

	/**
	 * Replaces the header only; sections are not re-indexed, so a header set here must already
	 * describe the stored sections.
	 */
	public void setHeader(TvasHeader tvasHeader)
	{
		this.header = tvasHeader;
	}

	/**
	 * Section setters do not update the header's index or size, so changing a section after
	 * construction leaves the header describing the old one.
	 */
	public void setVertex(TvasVertex vertex)
	{
		this.vertex = vertex;
	}

	public void setRoad(TvasRoad road)
	{
		this.road = road;
	}

	public void setGuidePoint(TvasGuidePoint guidePoint)
	{
		this.guidePoint = guidePoint;
	}

	public void setDgr(TvasDRG dgr)
	{
		this.dgr = dgr;
	}

	public void setRoadName(TvasRoadName roadName)
	{
		this.roadName = roadName;
	}

	public void setDirectionName(TvasDirectionName directionName)
	{
		this.directionName = directionName;
	}

	public void setCrossName(TvasCrossName crossName)
	{
		this.crossName = crossName;
	}

	public void setMultiCross(TvasMultiCross multiCross)
	{
		this.multiCross = multiCross;
	}

	public void setHighway(TvasHighway highway)
	{
		this.highway = highway;
	}

	public void setServiceArea(TvasServiceArea serviceArea)
	{
		this.serviceArea = serviceArea;
	}

	public void setTollgate(TvasTollgate tollgate)
	{
		this.tollgate = tollgate;
	}

	public void setGas(TvasGas gas)
	{
		this.gas = gas;
	}

	public void setDangerArea(TvasDangerArea dangerArea)
	{
		this.dangerArea = dangerArea;
	}

	public void setTrafficLine(TvasTrafficLine trafficLine)
	{
		this.trafficLine = trafficLine;
	}

	public void setLinkTraffic(TvasLinkTraffic linkTraffic)
	{
		this.linkTraffic = linkTraffic;
	}

	public void setWayPoint(TvasWayPoint wayPoint)
	{
		this.wayPoint = wayPoint;
	}

	public void setHipass(TvasHipass hipass)
	{
		this.hipass = hipass;
	}

	public void setRouteSummary(TvasRouteSummary routeSummary)
	{
		this.routeSummary = routeSummary;
	}

	/**
	 * Returns the header built in the constructor, or null if the header array was empty.
	 */
	public TvasHeader getTvasHeader()
	{
		return this.header;
	}

	/**
	 * Allocates exactly the size stored in the header and copies each part's backing array in
	 * constructor order; the copied array lengths must add up to no more than that size, or put
	 * throws BufferOverflowException.
	 */
	public ByteBuffer getByteBuffer()
	{
		ByteBuffer bb = ByteBuffer.allocate(header.getnSize());
		// Byte order affects only multi-byte reads or writes on bb; the byte arrays copied below
		// keep whatever order their sections wrote them in.
		bb.order(ByteOrder.LITTLE_ENDIAN);
		// array() gives the whole backing array, regardless of that buffer's position or limit.
		bb.put(header.getByteBuffer().array());

		// Each block below must keep the constructor's order; otherwise the offsets stored in the
		// header index no longer match where the bytes land.
		if (vertex != null)
		{
			bb.put(vertex.getByteBuffer().array());
		}

		if (road != null)
		{
			bb.put(road.getByteBuffer().array());
		}

		if (guidePoint != null)
		{
			bb.put(guidePoint.getByteBuffer().array());
		}

		if (dgr != null)
		{
			bb.put(dgr.getByteBuffer().array());
		}

		if (roadName != null)
		{
			bb.put(roadName.getByteBuffer().array());
		}

		if (directionName != null)
		{
			bb.put(directionName.getByteBuffer().array());
		}

		if (crossName != null)
		{
			bb.put(crossName.getByteBuffer().array());
		}

		if (multiCross != null)
		{
			bb.put(multiCross.getByteBuffer().array());
		}

		if (highway != null)
		{
			bb.put(highway.getByteBuffer().array());
		}

		if (serviceArea != null)
		{
			bb.put(serviceArea.getByteBuffer().array());
		}

		if (tollgate != null)
		{
			bb.put(tollgate.getByteBuffer().array());
		}

		if (gas != null)
		{
			bb.put(gas.getByteBuffer().array());
		}

		if (dangerArea != null)
		{
			bb.put(dangerArea.getByteBuffer().array());
		}

		if (trafficLine != null)
		{
			bb.put(trafficLine.getByteBuffer().array());
		}

		if (linkTraffic != null)
		{
			bb.put(linkTraffic.getByteBuffer().array());
		}

		if (wayPoint != null)
		{
			bb.put(wayPoint.getByteBuffer().array());
		}

		if (hipass != null)
		{
			bb.put(hipass.getByteBuffer().array());
		}

		if (routeSummary != null)
		{
			bb.put(routeSummary.getByteBuffer().array());
		}

		// Returned without flip or rewind, so its position sits after the last byte written.
		return bb;
	}
}
