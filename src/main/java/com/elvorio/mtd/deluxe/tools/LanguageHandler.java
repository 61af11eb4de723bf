/*
 * Returns a display string for each UI label, chosen by the language code passed in. Every method
 * tests the code with contains() against "en_", "de_", "es_", "fr_", "it_" and "pt_" in that
 * order, takes the first match, and otherwise falls back to a default text that equals the "en_"
 * text in every method except aboutText. Matching is case-sensitive and needs the trailing
 * underscore, so "en_US" selects English while "en" or "EN_US" reach the default. The class keeps
 * no state, so one instance can serve every caller, and a null code throws NullPointerException at
 * the first contains() call.
 */
package com.elvorio.mtd.deluxe.tools;

/**
 * Class that controlls the language of the phone in the system in order to show the labels and
 * App name in the phone language
 */
public class LanguageHandler {

    /**
     * Only the "de_" and "pt_" branches return their own title; "en_", "es_", "fr_", "it_" and the
     * default share one title, e.g. "de_AT" yields the German name and "ja_JP" the shared one.
     */
    public String appName(String lang){
        // Because the local is named String, an expression such as String.valueOf(...) later in
        // this method would resolve to this variable, not the class; every method below reuses the
        // same name, and every branch assigns it before the return.
        String String= new String();
        // First match wins: a code containing two tags, such as "pt_en_", is treated as English
        // because "en_" is tested before "pt_".
        if(lang.contains("en_")){
            String="Math Training Deluxe";
        }
        else if(lang.contains("de_")){
            String="Mentale Mathematikausbildung";
        }
        else if(lang.contains("es_")){
            String="Math Training Deluxe";
        }
        else if(lang.contains("fr_")){
            String="Math Training Deluxe";
        }
        else if(lang.contains("it_")){
            String="Math Training Deluxe";
        }
        else if(lang.contains("pt_")){
            String="Cálculo Mental";
        }
        else
            String="Math Training Deluxe";
        return String;
    }

    /**
     * Here the fallback text differs from the "en_" text, so a code with no known tag, such as
     * "ja_JP", gets a different subtitle than "en_GB" does.
     */
    public String aboutText(String lang){
         String String= new String();
        if(lang.contains("en_")){
            String="The Definitive Arithmetic Training App";
        }
        else if(lang.contains("de_")){
            String="Mentale Mathematikausbildung";
        }
        else if(lang.contains("es_")){
            String="Mental Math Training";
        }
        else if(lang.contains("fr_")){
            String="Mental Math Training";
        }
        else if(lang.contains("it_")){
            String="Mental Math Training";
        }
        else if(lang.contains("pt_")){
            String="App para Treinamento Cognitivo";
        }
        else
         String="The Definitive Math Training App";
        return String;
    }

    /**
     * Each of the five non-English tags gets its own translated credit line; only "en_" and the
     * default share a text.
     */
    public String aboutCredits(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="Developed by Example Studio";
        }
        else if(lang.contains("de_")){
            String="Entwickelt von Example Studio";
        }
        else if(lang.contains("es_")){
            String="Hecho por Example Studio";
        }
        else if(lang.contains("fr_")){
            String="Développé par Example Studio";
        }
        else if(lang.contains("it_")){
            String="Sviluppato da Example Studio";
        }
        else if(lang.contains("pt_")){
            String="Desenvolvido por Example Studio";
        }
        else
            String="Developed by Example Studio";
        return String;
    }

    /**
     * Returns exactly the same text as highScoreButtonTitle for every code, so a change to one
     * branch here needs the same change there to keep both labels equal.
     */
    public String highScoreTitle(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="HIGH SCORE";
        }
        else if(lang.contains("de_")){
            String="HIGHSCORE";
        }
        else if(lang.contains("es_")){
            String="HIGH SCORE";
        }
        else if(lang.contains("fr_")){
            String="HIGH SCORE";
        }
        else if(lang.contains("it_")){
            String="HIGH SCORE";
        }
        else if(lang.contains("pt_")){
            String="RECORDES";
        }
        else
            String="HIGH SCORE";
        return String;
    }

     /**
      * Every tag has a distinct text and the default equals the "en_" text; e.g. "fr_BE" fails the
      * first three tests and returns the fourth branch's word.
      */
     public String rateApplication(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="RATE";
        }
        else if(lang.contains("de_")){
            String="BEWERTEN SIE";
        }
        else if(lang.contains("es_")){
            String="CALIFICAR";
        }
        else if(lang.contains("fr_")){
            String="EVALUER";
        }
        else if(lang.contains("it_")){
            String="VALUTARE";
        }
        else if(lang.contains("pt_")){
            String="AVALIAR";
        }
        else
            String="RATE";
        return String;
    }

    /**
     * The "es_" and "pt_" branches return the same text, while "en_", "de_" and the default share
     * another.
     */
    public String highScoreMode(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="LEVEL";
        }
        else if(lang.contains("de_")){
            String="LEVEL";
        }
        else if(lang.contains("es_")){
            String="NÍVEL";
        }
        else if(lang.contains("fr_")){
            String="NIVEAU";
        }
        else if(lang.contains("it_")){
            String="LIVELLO";
        }
        else if(lang.contains("pt_")){
            String="NÍVEL";
        }
        else
        String="LEVEL";
        return String;
    }
    /**
     * Each tag returns its own exclamation-ended string; e.g. "it_IT" fails the "en_", "de_",
     * "es_" and "fr_" tests and returns at the fifth check.
     */
    public String newHighScoreLabel(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="New High Score!";
        }
        else if(lang.contains("de_")){
            String="Neu High Score!";
        }
        else if(lang.contains("es_")){
            String="Nuevo Record!";
        }
        else if(lang.contains("fr_")){
            String="Nouveau Record!";
        }
        else if(lang.contains("it_")){
            String="Novo High Score!";
        }
        else if(lang.contains("pt_")){
            String="Novo Recorde!";
        }
        else
            String="New High Score!";
        return String;
    }

    /**
     * Only "es_" and "pt_" get translated text; every other tag and the default return the same
     * English word.
     */
    public String highscoreback(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="BACK";
        }
        else if(lang.contains("de_")){
            String="BACK";
        }
        else if(lang.contains("es_")){
            String="VOLVER";
        }
        else if(lang.contains("fr_")){
            String="BACK";
        }
        else if(lang.contains("it_")){
            String="BACK";
        }
        else if(lang.contains("pt_")){
            String="VOLTAR";
        }
        else
            String="BACK";
        return String;
    }

    /**
     * Only "pt_" differs; all other tags fall into branches that return the same word as the
     * default.
     */
    public String startButtonTitle(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="START";
        }
        else if(lang.contains("de_")){
            String="START";
        }
        else if(lang.contains("es_")){
            String="START";
        }
        else if(lang.contains("fr_")){
            String="START";
        }
        else if(lang.contains("it_")){
            String="START";
        }
        else if(lang.contains("pt_")){
            String="INICIAR";
        }
        else
            String="START";
        return String;
    }

    /**
     * Every tag returns its own prompt and the default repeats the English one; e.g. "fr_CA"
     * returns the French prompt.
     */
    public String startDialogTitle(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="Select the Math Level";
        }
        else if(lang.contains("de_")){
            String="Wählen Sie die Mathematiklevel";
        }
        else if(lang.contains("es_")){
            String="¿Qué nivel de matemática?";
        }
        else if(lang.contains("fr_")){
            String="Sélectionnez le niveau de maths";
        }
        else if(lang.contains("it_")){
            String="Quale livello di matematica?";
        }
        else if(lang.contains("pt_")){
            String="Qual Nível de Matemática?";
        }
        else
            String="Select the Math Level";
        return String;
    }

    /**
     * "es_", "fr_" and "pt_" share one text, "it_" has its own, and "en_", "de_" and the default
     * share another.
     */
    public String standardLevelOption(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="Standard";
        }
        else if(lang.contains("de_")){
            String="Standard";
        }
        else if(lang.contains("es_")){
            String="Normal";
        }
        else if(lang.contains("fr_")){
            String="Normal";
        }
        else if(lang.contains("it_")){
            String="Normale";
        }
        else if(lang.contains("pt_")){
            String="Normal";
        }
        else
            String="Standard";
        return String;
    }

    /**
     * All branches except "pt_" return the same word.
     */
    public String nerdLevelOption(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="Next";
        }
        else if(lang.contains("de_")){
            String="Next";
        }
        else if(lang.contains("es_")){
            String="Next";
        }
        else if(lang.contains("fr_")){
            String="Next";
        }
        else if(lang.contains("it_")){
            String="Next";
        }
        else if(lang.contains("pt_")){
            String="Avançado";
        }
        else
            String="Next";
        return String;
    }

    /**
     * Every branch, including the default, returns the same string, so the result never depends on
     * the code; a null code still throws, because contains() runs before any branch is chosen.
     */
    public String eulerLevelOption(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="Ultra";
        }
        else if(lang.contains("de_")){
            String="Ultra";
        }
        else if(lang.contains("es_")){
            String="Ultra";
        }
        else if(lang.contains("fr_")){
            String="Ultra";
        }
        else if(lang.contains("it_")){
            String="Ultra";
        }
        else if(lang.contains("pt_")){
            String="Ultra";
        }
        else
            String="Ultra";
        return String;
    }

    /**
     * Matches standardLevelOption for every tag except "pt_", which returns a digit instead of a
     * word; nerdLevelOption2 and eulerLevelOption2 follow the same pattern.
     */
    public String standardLevelOption2(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="Standard";
        }
        else if(lang.contains("de_")){
            String="Standard";
        }
        else if(lang.contains("es_")){
            String="Normal";
        }
        else if(lang.contains("fr_")){
            String="Normal";
        }
        else if(lang.contains("it_")){
            String="Normale";
        }
        else if(lang.contains("pt_")){
            // For "pt_BR" the "en_", "de_", "es_", "fr_" and "it_" tests all fail, so this branch
            // is reached and returns "1".
            String="1";
        }
        else
            String="Standard";
        return String;
    }

    /**
     * Differs from nerdLevelOption only in the "pt_" branch, which returns "2".
     */
    public String nerdLevelOption2(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="Next";
        }
        else if(lang.contains("de_")){
            String="Next";
        }
        else if(lang.contains("es_")){
            String="Next";
        }
        else if(lang.contains("fr_")){
            String="Next";
        }
        else if(lang.contains("it_")){
            String="Next";
        }
        else if(lang.contains("pt_")){
            String="2";
        }
        else
            String="Next";
        return String;
    }

    /**
     * Differs from eulerLevelOption only in the "pt_" branch, which returns "3"; every other code
     * yields the same word.
     */
    public String eulerLevelOption2(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="Ultra";
        }
        else if(lang.contains("de_")){
            String="Ultra";
        }
        else if(lang.contains("es_")){
            String="Ultra";
        }
        else if(lang.contains("fr_")){
            String="Ultra";
        }
        else if(lang.contains("it_")){
            String="Ultra";
        }
        else if(lang.contains("pt_")){
            String="3";
        }
        else
            String="Ultra";
        return String;
    }

    /**
     * Mirrors highScoreTitle branch for branch.
     */
    public String highScoreButtonTitle(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="HIGH SCORE";
        }
        else if(lang.contains("de_")){
            String="HIGHSCORE";
        }
        else if(lang.contains("es_")){
            String="HIGH SCORE";
        }
        else if(lang.contains("fr_")){
            String="HIGH SCORE";
        }
        else if(lang.contains("it_")){
            String="HIGH SCORE";
        }
        else if(lang.contains("pt_")){
            String="RECORDES";
        }
        else
            String="HIGH SCORE";
        return String;
    }

     /**
      * Only "pt_" has a translated text; all other tags return the same word as the default.
      */
     public String retryButton(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="RETRY";
        }
        else if(lang.contains("de_")){
            String="RETRY";
        }
        else if(lang.contains("es_")){
            String="RETRY";
        }
        else if(lang.contains("fr_")){
            String="RETRY";
        }
        else if(lang.contains("it_")){
            String="RETRY";
        }
        else if(lang.contains("pt_")){
            String="NOVAMENTE";
        }
        else
            String="RETRY";
        return String;
    }

    /**
     * "es_" and "pt_" return the same text, each of "de_"... no: "en_", "de_" and the default
     * return one word, while "fr_" and "it_" each have their own.
     */
    public String aboutButtonTitle(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="ABOUT";
        }
        else if(lang.contains("de_")){
            String="ABOUT";
        }
        else if(lang.contains("es_")){
            String="SOBRE";
        }
        else if(lang.contains("fr_")){
            String="APROPOS";
        }
        else if(lang.contains("it_")){
            String="INFORMAZIONI";
        }
        else if(lang.contains("pt_")){
            String="SOBRE";
        }
        else
            String="ABOUT";
        return String;
    }

    /**
     * "it_" and "pt_" share one text; every other tag has its own, and the default equals the
     * "en_" text.
     */
    public String hudTimerLabel(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="TIMER";
        }
        else if(lang.contains("de_")){
            String="ZEIT";
        }
        else if(lang.contains("es_")){
            String="TIEMPO";
        }
        else if(lang.contains("fr_")){
            String="TEMPS";
        }
        else if(lang.contains("it_")){
            String="TEMPO";
        }
        else if(lang.contains("pt_")){
            String="TEMPO";
        }
        else
            String="TIMER";
        return String;
    }

    /**
     * "en_", "de_" and the default share one text; each remaining tag has its own.
     */
    public String hudStreakLabel(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="SCORE";
        }
        else if(lang.contains("de_")){
            String="SCORE";
        }
        else if(lang.contains("es_")){
            String="PUNTOS";
        }
        else if(lang.contains("fr_")){
            String="POINTS";
        }
        else if(lang.contains("it_")){
            String="PUNTI";
        }
        else if(lang.contains("pt_")){
            String="PONTOS";
        }
        else
            String="SCORE";
        return String;
    }

    /**
     * Each tag yields its own phrase; the default equals the "en_" phrase.
     */
    public String gameOverUserInputLabel(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="You Typed";
        }
        else if(lang.contains("de_")){
            String="Deine Antwort";
        }
        else if(lang.contains("es_")){
            String="Tu Respuesta";
        }
        else if(lang.contains("fr_")){
            String="Ta Réponse";
        }
        else if(lang.contains("it_")){
            String="tua Risposta";
        }
        else if(lang.contains("pt_")){
            String="Sua Resposta";
        }
        else
            String="You Typed";
        return String;
    }

    /**
     * Each tag has its own text, and only the "de_" text ends with a colon.
     */
    public String gameOverCorrectSumLabel(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="Correct Value";
        }
        else if(lang.contains("de_")){
            String="Richtige:";
        }
        else if(lang.contains("es_")){
            String="Valor correcto";
        }
        else if(lang.contains("fr_")){
            String="Valeur correcte";
        }
        else if(lang.contains("it_")){
            String="Valore corretto";
        }
        else if(lang.contains("pt_")){
            String="Valor Correto";
        }
        else
            String="Correct Value";
        return String;
    }

    /**
     * "en_", "pt_" and the default share one value and "es_", "fr_" and "it_" share another, while
     * "de_" has its own.
     */
    public String gameOverTooMuchLabel(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="bigNumber_lol";
        }
        else if(lang.contains("de_")){
            String="grosseNummer";
        }
        else if(lang.contains("es_")){
            String="bigNumber";
        }
        else if(lang.contains("fr_")){
            String="bigNumber";
        }
        else if(lang.contains("it_")){
            String="bigNumber";
        }
        else if(lang.contains("pt_")){
            String="bigNumber_lol";
        }
        else
            String="bigNumber_lol";
        return String;
    }

    /**
     * "es_" and "pt_" return the same word; each other tag has its own, and the default equals the
     * "en_" word.
     */
    public String nothingLabel(String lang){
        String String= new String();
        if(lang.contains("en_")){
            String="Nothing";
        }
        else if(lang.contains("de_")){
            String="Nichts";
        }
        else if(lang.contains("es_")){
            String="Nada";
        }
        else if(lang.contains("fr_")){
            String="Rien";
        }
        else if(lang.contains("it_")){
            String="Niente";
        }
        else if(lang.contains("pt_")){
            String="Nada";
        }
        else
            String="Nothing";
        return String;
    }

}
