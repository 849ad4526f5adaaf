/*
 * Declares an empty type with no fields or methods beyond those of Object.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class MidRouteDtosInfo {
}
