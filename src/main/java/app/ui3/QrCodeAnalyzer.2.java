// Piece of QrCodeAnalyzer.java: its lines that are not in the build (the no-argument constructor,
// which nothing in the program builds: a library's merged class under a minified name), kept
// verbatim until they stand in it.
    public QrCodeAnalyzer() {
        this.resultHandler = new l6.c_2();
        this.zxingReader = new LinkedHashMap<>();
        this.qrDecodeHints = new LinkedHashSet<>();
    }

