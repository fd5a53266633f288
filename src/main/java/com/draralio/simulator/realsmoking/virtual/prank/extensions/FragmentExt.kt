package com.draralio.simulator.realsmoking.virtual.prank.extensions
