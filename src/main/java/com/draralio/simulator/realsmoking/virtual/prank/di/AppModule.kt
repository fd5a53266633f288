/*
 * Registers an empty Hilt module in the singleton component; it provides no bindings.
 */
package com.draralio.simulator.realsmoking.virtual.prank.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {}
