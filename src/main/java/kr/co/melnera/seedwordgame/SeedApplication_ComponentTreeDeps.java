package kr.co.melnera.seedwordgame;

/**
 * === [SeedApplication_ComponentTreeDeps.java - Dagger 컴포넌트 트리 의존성] ===
 */
public final class SeedApplication_ComponentTreeDeps {}
