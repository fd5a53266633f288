/*
 * Carries the ComponentTreeDeps annotation and declares no fields or methods.
 */
package com.draralio.simulator.realsmoking.virtual.prank;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class NMHApp_ComponentTreeDeps {
}
