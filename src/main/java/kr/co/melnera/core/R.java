package kr.co.melnera.core;

/**
 * === [R.java - 리소스 참조 클래스] ===
 */
public final class R {
    private R() {
        // 리소스 클래스 인스턴스 생성 방지
    }
}
